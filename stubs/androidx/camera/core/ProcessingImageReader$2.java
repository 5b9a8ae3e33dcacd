// Stand-in for CameraX (a camera device is not to be had here): the image callback of a
// ProcessingImageReader, named as the project's helper ImageAvailableNotifier refers to it.
package androidx.camera.core;

public class ProcessingImageReader$2 {
    public final ProcessingImageReader this$0;

    public ProcessingImageReader$2(ProcessingImageReader reader) {
        this.this$0 = reader;
    }
}
