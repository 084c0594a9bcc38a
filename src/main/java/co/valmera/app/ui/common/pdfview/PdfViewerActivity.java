/*
 * Downloads a PDF and shows every page as an image below an optional title and description.
 * onCreate starts an RxJava chain that runs download on the IO scheduler and delivers the file to
 * showPdf on the main thread. Failures in that chain, including exceptions thrown by showPdf, hide
 * the progress view and show a toast. download resolves the given URL against a base URL and
 * overwrites one cache file each time. showPdf renders each page with PdfRenderer into a bitmap as
 * wide as the screen.
 */
package co.valmera.app.ui.common.pdfview;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import co.shield.lttok.R;

import app.network.api.RetrofitClients;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PdfViewerActivity extends AppCompatActivity {

    public LinearLayout pdfView;
    public TextView tv_pdftitle;
    public TextView tv_pdf_desc;
    public View ll_pdf_pb;
    public File pdfFile;

    /**
     * Holds the download subscription so onDestroy can clear it and a late result is not delivered
     * to a destroyed activity.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        pdfView = findViewById(R.id.pdfView);
        tv_pdftitle = findViewById(R.id.tv_pdftitle);
        tv_pdf_desc = findViewById(R.id.tv_pdf_desc);
        ll_pdf_pb = findViewById(R.id.ll_pdf_pb);

        showText(tv_pdftitle, getIntent().getStringExtra("PARAM_DOC_NAME"));
        showText(tv_pdf_desc, getIntent().getStringExtra("PARAM_DOC_DESCRIPTION"));

        String url = getIntent().getStringExtra("PARAM_DOC_URL");
        compositeDisposable.add(Observable.fromCallable(() -> download(url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPdf, throwable -> {
                    ll_pdf_pb.setVisibility(View.GONE);
                    Toast.makeText(this, "Error loading!!", Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    public void showText(TextView view, String text) {
        view.setText(text);
        // Empty or null text hides the view instead of leaving a blank line.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public File download(String url) throws IOException {
        // The base comes from a system property when that property is set, otherwise from
        // DEFAULT_BASE_URL. resolve accepts either a path relative to that base or a full URL.
        HttpUrl base = HttpUrl.get(System.getProperty(RetrofitClients.BASE_URL_PROPERTY, RetrofitClients.DEFAULT_BASE_URL));
        // Every download reuses document.pdf in the cache directory, replacing the file from the
        // previous download.
        File file = new File(getCacheDir(), "document.pdf");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(base.resolve(url)).build()).execute()) {
            // Any status outside 200–299 throws, and the error handler in onCreate reports it.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            try (InputStream in = response.body().byteStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return file;
    }

    public void showPdf(File file) throws IOException {
        pdfFile = file;
        ll_pdf_pb.setVisibility(View.GONE);
        int width = getResources().getDisplayMetrics().widthPixels;
        try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // Keeps the page's aspect ratio at screen width. For example, a 612×792 page
                    // on a 1080-pixel screen gives 1080*792/612 = 1397 after integer division. The
                    // Math.max guards avoid division by zero and a zero-height bitmap.
                    Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth())), Bitmap.Config.ARGB_8888);
                    // Filled white first, so areas the page does not paint show as white rather
                    // than transparent.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView pageView = new ImageView(this);
                    pageView.setAdjustViewBounds(true);
                    pageView.setImageBitmap(bitmap);
                    pdfView.addView(pageView);
                }
            }
        }
    }
}
