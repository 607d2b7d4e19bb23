// Stand-in for EpMedia's VideoHandle.OnEditorListener (no registry serves EpMedia): told how an
// edit goes; called on the editing thread.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** From 0 to 1. */
    void onProgress(float progress);
}
