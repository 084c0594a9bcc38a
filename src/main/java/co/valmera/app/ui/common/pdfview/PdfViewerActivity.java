package co.valmera.app.ui.common.pdfview;

import androidx.appcompat.app.AppCompatActivity;

public class PdfViewerActivity extends AppCompatActivity {
}
