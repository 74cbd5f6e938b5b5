/*
 * Streams a file to OkHttp in 2048-byte chunks and reports progress through callbacks posted to
 * the main looper. writeTo runs on whichever thread OkHttp writes the body from, so the Handler
 * moves every callback onto the UI thread. contentLength and contentType are derived from the file
 * itself.
 */
package garvidor.companyapp.training.Component;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** File upload body that reports the sent percentage on the main thread. */
public class ProgressRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 2048;

    private final File file;
    private final UploadCallbacks listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public ProgressRequestBody(File file, UploadCallbacks listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        // The type is guessed from the file extension, with application/octet-stream when it is
        // unknown.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long uploaded = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[BUFFER_SIZE];
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // For a 10000-byte file, the first chunk gives 100*2048/10000 = 20. An empty file
                // never enters the loop, so it only reports onFinish.
                int percent = total > 0 ? (int) (100 * uploaded / total) : 100;
                // A callback is posted only when the whole percentage changes, which keeps the
                // main queue from filling with repeats.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    handler.post(() -> listener.onProgressUpdate(percent));
                }
            }
        } catch (IOException e) {
            // onError is posted and the exception is rethrown so that OkHttp still fails the call;
            // onFinish is then skipped.
            handler.post(listener::onError);
            throw e;
        }
        handler.post(listener::onFinish);
    }
}
