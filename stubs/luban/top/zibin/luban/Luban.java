// Stand-in for Luban (top.zibin.luban, not served): image compression with android.graphics.Bitmap,
// written from the app's calls (Luban.with(ctx).load(file).setCompressListener(l).launch()).
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Scales the image down (power-of-two sampling) until its long side is at most 1280 px and
 * writes it as JPEG (PNG when it has transparency) into the app's cache directory.
 */
public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context context;
    private File source;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        source = file;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    /** Compresses on a background thread; onStart, then onSuccess(file) or onError(e), on the main looper. */
    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        final File input = source;
        final OnCompressListener l = listener;
        main.post(() -> {
            if (l != null) {
                l.onStart();
            }
        });
        new Thread(() -> {
            try {
                final File out = compress(input);
                main.post(() -> {
                    if (l != null) {
                        l.onSuccess(out);
                    }
                });
            } catch (final Throwable e) {
                main.post(() -> {
                    if (l != null) {
                        l.onError(e);
                    }
                });
            }
        }, "luban").start();
    }

    private File compress(File input) throws IOException {
        // Every file is decoded and re-encoded, however small; the library by default hands back
        // files under 100 KB unchanged, and it also turns JPEGs upright by their EXIF orientation,
        // which this stub does not.
        if (input == null || !input.exists()) {
            throw new IOException("image file not found: " + input);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(input.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not a decodable image: " + input);
        }
        // The sample doubles until the long side fits, so 4000×3000 gives 4 (1000 px). The library
        // computes its own sample from the aspect ratio, so sizes can differ.
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(input.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not a decodable image: " + input);
        }
        // Images with alpha become PNG here; the library writes JPEG unless told to keep alpha.
        boolean png = bitmap.hasAlpha();
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (OutputStream os = new FileOutputStream(out)) {
            if (!bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                throw new IOException("compression failed for " + input);
            }
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
