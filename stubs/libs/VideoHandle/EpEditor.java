// Stand-in for EpMedia's VideoHandle.EpEditor (no registry serves EpMedia; the real one runs an
// Android ffmpeg build). Video editing is a renderer: this stand-in copies the input file to the
// output path (for a merge it appends the inputs byte-wise) on a background thread, reports
// onProgress up to 1 and then onSuccess, or onFailure when an input is missing or a copy fails.
// Clip times, sizes, rates and volumes are not applied, and music is not mixed in (music checks
// that both inputs exist and copies the video).
package VideoHandle;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EpEditor {

    private EpEditor() {
    }

    /** Edits one video (clip, size, rates) into the output. */
    public static void exec(EpVideo epVideo, OutputOption outputOption, OnEditorListener listener) {
        run(Collections.singletonList(epVideo.getVideoPath()), Collections.<String>emptyList(),
                outputOption.outPath, listener);
    }

    /** Joins the videos, in order, into the output. */
    public static void mergeByLc(Context context, List<EpVideo> epVideos, OutputOption outputOption,
                                 OnEditorListener listener) {
        List<String> inputs = new ArrayList<>();
        for (EpVideo video : epVideos) {
            inputs.add(video.getVideoPath());
        }
        run(inputs, Collections.<String>emptyList(), outputOption.outPath, listener);
    }

    /** Puts the music under the video, at these volumes (1 = unchanged), into the output. */
    public static void music(String videoIn, String audioIn, String output, float videoVolume, float audioVolume,
                             OnEditorListener listener) {
        run(Collections.singletonList(videoIn), Collections.singletonList(audioIn), output, listener);
    }

    /** Copies the inputs one after the other into output; the other files must exist too. */
    private static void run(List<String> inputs, List<String> alsoNeeded, String output, OnEditorListener listener) {
        Thread thread = new Thread(() -> {
            long total = 0;
            List<String> needed = new ArrayList<>(inputs);
            needed.addAll(alsoNeeded);
            for (String path : needed) {
                if (path == null || !new File(path).isFile()) {
                    listener.onFailure();
                    return;
                }
            }
            for (String path : inputs) {
                total += new File(path).length();
            }
            File out = new File(output);
            File parent = out.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            long done = 0;
            byte[] buffer = new byte[64 * 1024];
            try (OutputStream os = new FileOutputStream(out)) {
                for (String path : inputs) {
                    try (InputStream is = new FileInputStream(path)) {
                        int n;
                        while ((n = is.read(buffer)) > 0) {
                            os.write(buffer, 0, n);
                            done += n;
                            if (done < total) {
                                listener.onProgress((float) done / total);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                out.delete();
                listener.onFailure();
                return;
            }
            listener.onProgress(1f);
            listener.onSuccess();
        }, "EpEditor");
        thread.start();
    }

    /** Where and how the result is written. */
    public static class OutputOption {
        public String outPath;
        public int frameRate;
        public int bitRate;
        private int width;
        private int height;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
