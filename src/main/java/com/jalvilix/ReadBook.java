/*
 * Displays a PDF bundled in the app's assets, with a page counter, navigation buttons, a
 * page-picker dialog and a banner ad. onCreate restores the last page from the saved bundle, shows
 * a blocking progress dialog, and loads the document starting at that page. The page-change
 * listener keeps currentPage and the counter in sync, and the first render closes the dialog. The
 * navigation methods read the viewer's current page and call fitToWidth with a clamped target, and
 * onSaveInstanceState writes currentPage back so a recreated activity reopens the same page.
 */
package com.jalvilix;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ReadBook extends AppCompatActivity {
    /**
     * Asset name passed to fromAsset; it must match a file in the assets folder exactly, spaces
     * included.
     */
    private static final String SAMPLE_FILE = "leben in deutschland.pdf";
    /**
     * Zero-based page index, updated by the page-change listener and saved under the key "page".
     */
    private int currentPage;
    TextView pages_text_view;
    ImageButton read_first,read_previous,read_next,read_last;
    private ProgressDialog pDialog;
    PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_book);

        //Initialize Advertising
        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");
        //Initialize Admob's AdView
        AdView mAdView = findViewById(R.id.adView2);
        //Requesting ad
        AdRequest adRequest = new AdRequest.Builder().build();
        //Show Ad
        mAdView.loadAd(adRequest);

        // A recreated activity resumes at the saved page, so a bundle holding 4 reopens the fifth
        // page; a fresh start opens page 0.
        if (savedInstanceState != null) {
            currentPage = savedInstanceState.getInt("page", 0);
        } else {
            currentPage = 0;
        }


        pdfView = findViewById(R.id.pdfView);
        pages_text_view = findViewById(R.id.pages_text_view);
        read_last = findViewById(R.id.read_last);
        read_next = findViewById(R.id.read_next);
        read_previous = findViewById(R.id.read_previous);
        read_first = findViewById(R.id.read_first);

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("يرجى الانتظار");
        pDialog.setCancelable(false);
        // The dialog is not cancelable, so the user cannot close it before the first render; the
        // render listener closes it.
        pDialog.show();


        pdfView.fromAsset(SAMPLE_FILE)
                .enableDoubletap(true)
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        // The listener reports zero-based pages, so the label adds one: page 0 of
                        // 120 shows "1 / 120".
                        pages_text_view.setText((page+1)+" / "+pageCount);
                        currentPage = page;
                    }

                }).onRender(new OnRenderListener() {

            @Override
            public void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight) {
                // The field is cleared after dismissing so that onDestroy does not dismiss the
                // dialog a second time.
                if (pDialog!=null) {
                    pDialog.dismiss();
                    pDialog = null;
                }
            }
        })
                .defaultPage(currentPage)
                .enableAnnotationRendering(false)
                .load();
        pdfView.fitToWidth(currentPage);

    }

    /**
     * Routes clicks from the navigation buttons and the page label by view id; ids not listed here
     * are ignored.
     */
    public void readBookOnClick(View v) {

        switch (v.getId()) {

            case R.id.read_next:
                nextPage();
                break;
            case R.id.read_previous:
                previousPage();
                break;
            case R.id.read_last:
                // The last page is the count minus one because pages are zero-based.
                pdfView.fitToWidth(pdfView.getPageCount() - 1);
                break;
            case R.id.read_first:
                pdfView.fitToWidth(0);
                break;
            case R.id.pages_text_view:

                showNumberPicker();
                break;

        }
    }

    private void previousPage() {
        int current = pdfView.getCurrentPage();
        int target = current;
        // On the first page the target stays at 0, so the call re-fits the same page instead of
        // going to -1.
        if (current > 0) {
            target = current - 1;
        }
        pdfView.fitToWidth(target);

    }

    private void nextPage() {
        int current = pdfView.getCurrentPage();
        int target = current;
        // Stops at the last index: with 10 pages, a current page of 9 stays at 9.
        if (current < pdfView.getPageCount() - 1) {
            target = current + 1;
        }

        pdfView.fitToWidth(target);

    }

    public void showNumberPicker() {
        final Dialog d = new Dialog(ReadBook.this);
        d.setTitle("اختر رقم الصفحة");
        d.setContentView(R.layout.dialog);
        Button b1 = d.findViewById(R.id.button1);
        Button b2 = d.findViewById(R.id.button2);
        final NumberPicker np = d.findViewById(R.id.numberPicker1);
        // The picker works in one-based numbers, from 1 up to the page count, so it starts at the
        // zero-based page plus one and the OK handler subtracts one.
        np.setMaxValue(pdfView.getPageCount());
        np.setMinValue(1);
        np.setValue(pdfView.getCurrentPage() + 1);
        np.setWrapSelectorWheel(false);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfView.fitToWidth(np.getValue() - 1);
                d.dismiss();
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        d.show();

    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stored under the same key that onCreate reads back.
        savedInstanceState.putInt("page", currentPage);
    }

    @Override
    protected void onDestroy() {
        // Closes the progress dialog if the activity is destroyed before the first render, so it
        // is not left attached to a finished activity.
        if (pDialog!=null) pDialog.dismiss();
        super.onDestroy();
    }

}
