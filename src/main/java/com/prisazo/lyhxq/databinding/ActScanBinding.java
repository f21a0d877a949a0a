/*
 * Binds the act_scan layout: a close ImageView, a photo-album TextView and a barcode scanner view
 * from the journeyapps library, all under a ConstraintLayout root. inflate creates the view tree
 * and passes it to bind, which resolves the three ids in order and throws on the first that has no
 * matching view. Callers that already hold an inflated tree can call bind directly.
 */
package com.prisazo.lyhxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.lyhxq.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView photoAlbumTextView;

  /**
   * Scanner widget that bind finds under the id zxing_barcode_scanner.
   */
  @NonNull
  public final DecoratedBarcodeView barcodeScannerView;

  private ActScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImageView,
      @NonNull TextView photoAlbumTextView, @NonNull DecoratedBarcodeView barcodeScannerView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.photoAlbumTextView = photoAlbumTextView;
    this.barcodeScannerView = barcodeScannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below if the caller asks
    // for it.
    View root = inflater.inflate(R.layout.act_scan, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActScanBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; the error below names its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.tv_photo_album;
      TextView photoAlbumTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbumTextView == null) {
        break missingId;
      }

      // Checked last: if iv_close or tv_photo_album is missing, bind has already left the block
      // and this lookup is never made.
      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView barcodeScannerView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScannerView == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, or the cast throws ClassCastException.
      return new ActScanBinding((ConstraintLayout) rootView, closeImageView, photoAlbumTextView,
          barcodeScannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
