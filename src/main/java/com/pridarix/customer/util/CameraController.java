/*
 * Lets an activity get a photo from the camera (request code 1) or from a gallery picker (request
 * code 2), then turns the result into an upright Bitmap for a CaptureSuccessHandler. Launching the
 * camera stores the target file and its URI in this instance, so onActivityResult for code 1 must
 * run on the same instance after that launch. Rotation is read from the media store or from EXIF
 * data, and a separate crop request uses code 3.
 */
package com.pridarix.customer.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

public class CameraController {
	private Context context;
	/**
	 * Each camera launch sets this and the URI below, and onActivityResult reads them back when
	 * the result arrives. Both stay null until the first launch.
	 */
	private File mFile;
	private Uri mImageCaptureUri;

	public CameraController(Context context) {
		this.context = context;
	}

	public void promptToTakeOrChoosePhoto(Activity activity) {
		promptToTakeOrChoosePhoto(activity, null);
	}
	
	/**
	 * The dialog is built on the first call only, so later calls show a dialog whose clicks still
	 * launch from the activity passed that first time.
	 */
	private AlertDialog chooseDialog;
	public void promptToTakeOrChoosePhoto(final Activity activity, Runnable r) {
		String[] mStr = new String[] { "拍照", "从手机相册选择" };
		if (chooseDialog == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setItems(mStr, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								final int which) {
							// start the chosen action shortly after the dialog closes
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									// Index 0 opens the camera and index 1 the gallery, matching
									// the order of the items in mStr.
									if (which == 0) {
										startCameraForPhotoResult(activity, 1);
									} else if (which == 1) {
										startGallery(activity, 2);
									}
								}
							},500);
						}
					})
					.setNegativeButton(android.R.string.cancel,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
			chooseDialog = builder.create();
		}
		chooseDialog.show();
	}

	public void gotoTakePhotoPage(Activity activity) {
		startCameraForPhotoResult(activity, 1);
	}
	
	public void gotoChoosePhotoPage(Activity activity) {
		startGallery(activity, 2);
	}

	private void startGallery(Activity activity, int requestCode) {
		// The picked image's URI comes back through data.getData() in onActivityResult.
		Intent getImage = new Intent(Intent.ACTION_GET_CONTENT);
		getImage.addCategory(Intent.CATEGORY_OPENABLE);
		getImage.setType("image/*");
		activity.startActivityForResult(getImage, requestCode);
	}

	private void startCameraForPhotoResult(Activity activity, int requestCode) {
		Intent getImageByCamera = new Intent(
				MediaStore.ACTION_IMAGE_CAPTURE);
		File file = new File(Utils.IMAGE_PATH + "tmp");
		if (!file.exists()) {
			file.mkdirs();
		}
		// Naming each file by the current time in milliseconds gives every launch a fresh name, so
		// earlier captures are not overwritten.
		mFile = new File(file, String.valueOf(System.currentTimeMillis()) + ".jpg");
		mImageCaptureUri = Uri.fromFile(mFile);

		getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
		getImageByCamera.putExtra("return-data", true);
		activity.startActivityForResult(getImageByCamera,requestCode);
	}

	public interface CaptureSuccessHandler {
		public void successfullyTookPhoto(Bitmap bitmap);
	}

	public int rotationForImage(Context context, Uri uri) {
		// For content URIs, this reads the ORIENTATION column of the first row, or 0 when there is
		// no row. For file URIs, it reads the EXIF orientation. Other schemes, or a file that
		// cannot be read, give 0.
		if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
			String[] projection = new String[] { MediaStore.Images.ImageColumns.ORIENTATION };
			Cursor c = context.getContentResolver().query(uri, projection,
					null, null, null);
			int rotation = 0;
			if (c.moveToFirst()) {
				rotation = c.getInt(0);
			}
			c.close();
			return rotation;
		} else if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
			ExifInterface exif;
			try {
				exif = new ExifInterface(uri.getPath());
				int orientation = exif.getAttributeInt(
						ExifInterface.TAG_ORIENTATION,
						ExifInterface.ORIENTATION_NORMAL);
				return (int) exifOrientationToDegrees(orientation);
			} catch (IOException e) {
			}
		}
		return 0;
	}
	
	public void onActivityResult(int requestCode,Intent data,CaptureSuccessHandler handler){
		Bitmap bitmap = null;
		float degree = 0.0f;
		try {
			// Any other request code leaves bitmap null, so the handler is not called. Every
			// exception is swallowed with the same result.
			if (requestCode == 2) {
				bitmap = MediaStore.Images.Media.getBitmap(
						context.getContentResolver(), data.getData());
				degree = rotationForImage(context, data.getData());
			}else if (requestCode == 1) {
				BitmapFactory.Options opts = new BitmapFactory.Options();
				// The first pass reads only the image dimensions without allocating pixels, so a
				// sample size can be chosen before the real decode.
				opts.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(mImageCaptureUri.getPath(), opts);
				opts.inSampleSize = BitmapUtils.computeSampleSize(opts, -1,
						512000);
				opts.inJustDecodeBounds = false;
				try {
					bitmap = BitmapFactory.decodeFile(mImageCaptureUri.getPath(),
							opts);
					degree = rotationForImage(context, mImageCaptureUri);
				} catch (OutOfMemoryError err) {
					err.printStackTrace();
				}
			}
			if (bitmap != null) {
				if (degree != 0.0f) {
					Matrix m = new Matrix();
					// With a degree of 90, a 400x300 bitmap is redrawn as 300x400, and the filter
					// flag smooths the resampling.
					m.preRotate(degree);
					bitmap = Bitmap.createBitmap(bitmap, 0, 0,
							bitmap.getWidth(), bitmap.getHeight(), m, true);
				}
				handler.successfullyTookPhoto(bitmap);
			}
		} catch (Exception e) {
		}
	}

	private float exifOrientationToDegrees(int exifOrientation) {
		// Only the three plain rotations map to degrees; mirrored or transposed orientations fall
		// through to 0.
		if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
			return 90;
		} else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
			return 180;
		} else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
			return 270;
		} else {
			return 0;
		}
	}
	
	public void doCropPhotoAction(Activity activity,Uri uri,
			int aspectX,int aspectY,int width,int height){
        // Requests a square 95x95 crop, returned inline in the result Intent under request code 3.
        Intent intent = new Intent("com.android.camera.action.CROP");  
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 95);
        intent.putExtra("outputY", 95);
        intent.putExtra("return-data", true);
        activity.startActivityForResult(intent,3);
	}
	
	public Uri getUri(){
		return mImageCaptureUri;
	}
}
