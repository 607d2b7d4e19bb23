// Stand-in for EpMedia's VideoHandle.EpVideo (no registry serves EpMedia): a video to edit.
package VideoHandle;

public class EpVideo {

    private final String videoPath;
    private float clipStart;
    private float clipDuration;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    /** Keeps the part from start for duration seconds (recorded; EpEditor here copies the whole file). */
    public EpVideo clip(float start, float duration) {
        clipStart = start;
        clipDuration = duration;
        return this;
    }
}
