/*
 * Static helpers for photo handling. They build a timestamped output file inside an album folder
 * on external storage, decode an image and undo its EXIF rotation, scale a bitmap to fit the
 * screen, read the screen size, estimate how many characters fit across the screen, and test
 * whether a point lies in a rectangle. getOutputFile creates both folders first, then builds its
 * path from the same two folder names, and finally uses getTimeStamp and insertAt to make the file
 * name.
 */
package color.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Environment;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class PhotoUtils {

    /**
     * Together with albumFolder this forms <external storage>/appFolder/albumFolder, the path that
     * both ensure methods and getOutputFile rely on.
     */
    public static String appFolder = "Northwind";
    public static String albumFolder = "Northwind Doodling";

    public static File getOutputFile(Context context, String imgPath) {

        // A failed folder creation only shows a toast; the method goes on and still returns a
        // File.
        if (!PhotoUtils.ensureAppDir()) {
            Toast.makeText(context, "Error : Download Failed", Toast.LENGTH_SHORT).show();
        }

        if (!PhotoUtils.ensureAlbumDir()) {
            Toast.makeText(context, "Error : Download Failed", Toast.LENGTH_SHORT).show();
        }

        // Keeps the text after the last slash, e.g. "/a/b/pic.jpg" gives "pic.jpg"; with no slash
        // lastIndexOf is -1 and the whole string is kept.
        String imgFilename = imgPath.substring(imgPath.lastIndexOf("/") + 1);

        String destFilePath = Environment.getExternalStorageDirectory() + "/" + appFolder + "/" + albumFolder + "/" + imgFilename;

        // The timestamp goes before the last dot, so "pic.jpg" becomes "pic" + timestamp + ".jpg";
        // a path with no dot gives index -1, which makes insertAt's substring throw.
        return new File(PhotoUtils.insertAt(destFilePath, PhotoUtils.getTimeStamp(), destFilePath.lastIndexOf(".")));
    }

    public static boolean ensureAlbumDir() {
        File f = new File(Environment.getExternalStorageDirectory() + "/" + appFolder, albumFolder);
        if (!f.exists()) {
            // mkdirs also creates missing parents; an existing folder counts as success.
            return f.mkdirs();
        }
        return true;
    }

    public static String getTimeStamp() {
        // Resolution is one second, so two calls within the same second produce the same name.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd_HHmmss", Locale.getDefault());
        Calendar c = Calendar.getInstance();
        return sdf.format(c.getTime());
    }

    public static boolean ensureAppDir() {
        File f = new File(Environment.getExternalStorageDirectory(), appFolder);
        if (!f.exists()) {
            return f.mkdirs();
        }
        return true;
    }

    /**
     * index must lie between 0 and st.length(), or substring throws; insertAt("ab.png", "X", 2)
     * returns "abX.png".
     */
    public static String insertAt(String st, String targetString, int index) {
        String prefix = st.substring(0, index);
        String postfix = st.substring(index);
        return prefix + targetString + postfix;
    }

    @SuppressWarnings("all")
    public static Bitmap decodeOrientedBitmap(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt("Orientation", ExifInterface.ORIENTATION_UNDEFINED);

            Bitmap bitmap = BitmapFactory.decodeFile(path);

            // Only the three pure rotations are handled; any other orientation value, such as a
            // flip or undefined, returns the bitmap as decoded.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap = rotateBitmap(bitmap, 90f);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = rotateBitmap(bitmap, 180f);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = rotateBitmap(bitmap, 270f);
                    break;
            }
            return bitmap;
        } catch (IOException e) {
            // If the EXIF data can't be read, the method falls through and returns null.
            e.printStackTrace();
        }

        return null;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Passing the rotating matrix to createBitmap makes it size the result to the rotated
        // bounds, so 90 or 270 degrees swaps width and height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static int measureCharCount(Context context, Paint paint) {
        // Changes the caller's paint, which keeps text size 80 afterwards.
        paint.setTextSize(80);
        float charWidth = paint.measureText("q");
        // Screen width divided by the width of one "q", truncated; e.g. 1080 px / 40 px per char
        // gives 27.
        return (int) (getScreenWidth(context) / charWidth);
    }

    public static int getScreenWidth(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    public static int getScreenHeight(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    public static Bitmap fitBitmapToScreen(Context context, Bitmap targetImage) {

        int cutOffHeightThreshold = getScreenHeight(context);
        int cutOffWidthThreshold = getScreenWidth(context);
        int width = targetImage.getWidth();
        int height = targetImage.getHeight();

        float aspectRatio = (float) width / (float) height;

        // Fits to the screen width first and switches to fitting the height when the result is too
        // tall; smaller images are scaled up as well. With a 1080x1920 screen, 2000x1000 (ratio 2)
        // becomes 1080x540, while 1000x3000 gives height 3240 and so becomes 640x1920.
        width = cutOffWidthThreshold;
        height = (int) (cutOffWidthThreshold / aspectRatio);

        if (height >= cutOffHeightThreshold) {
            width = (int) (cutOffHeightThreshold * aspectRatio);
            height = cutOffHeightThreshold;
        }

        return Bitmap.createScaledBitmap(targetImage, width, height, true);
    }

    public static boolean isPointInRect(float pointX, float pointY, float rectLeftX, float rectRightX, float rectTopY, float rectBottomY) {
        // Edges count as inside, and y grows downward, so top must be the smaller y.
        return (pointX >= rectLeftX && pointX <= rectRightX && pointY <= rectBottomY && pointY >= rectTopY);
    }
}
