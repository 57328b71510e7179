package com.github.barteksc.pdfviewer.listener;

/** Stand-in for the PDF viewer's listener, told once the book is loaded. */
public interface OnRenderListener {
    void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
