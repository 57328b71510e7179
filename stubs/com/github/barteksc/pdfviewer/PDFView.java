/*
 * load sets the page count and moves to the default page, which notifies the page listener first,
 * and then calls the render listener.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import java.io.IOException;

/**
 * Stand-in for the PDF viewer, whose renderer is native Android code and is not rebuilt: it reads
 * the asset with PDFBox for its real page count and first page size, keeps the current page and
 * reports it to the listeners, and draws nothing.
 */
public class PDFView extends View {
    private int currentPage, pageCount;
    private OnPageChangeListener onPageChangeListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public void fitToWidth(int page) {
        currentPage = page;
        onPageChangeListener.onPageChanged(currentPage, pageCount);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {
        private final String assetName;
        private OnRenderListener onRenderListener;
        private int defaultPage;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        public Configurator onRender(OnRenderListener listener) {
            onRenderListener = listener;
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /**
         * This runs on the calling thread and throws on a read error, whereas the library decodes
         * the file in the background and reports failures to an error listener.
         */
        public void load() {
            try (PDDocument document = Loader.loadPDF(
                    new RandomAccessReadBuffer(getContext().getAssets().open(assetName)))) {
                pageCount = document.getNumberOfPages();
                PDRectangle size = document.getPage(0).getMediaBox();
                fitToWidth(defaultPage);
                onRenderListener.onInitiallyRendered(pageCount, size.getWidth(), size.getHeight());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
