/*
 * Shows a live preview from a camera handed in by the caller, drawing it onto this view's surface.
 * The holder callbacks drive it: when the surface is created or changed, the camera is bound to
 * the holder, turned 90 degrees if the shared DisplayState orientation is portrait, and the
 * preview is started. Creation also requests autofocus when auto focus is supported. Failures are
 * logged, not thrown.
 */
package com.jalvedex.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.jalvedex.si.DisplayState;

public class CameraView extends SurfaceView
  implements SurfaceHolder.Callback
{
  /**
   * Supplied by the constructor; nothing here opens or releases it, and surfaceDestroyed leaves
   * the preview running.
   */
  private Camera camera;
  private SurfaceHolder surfaceHolder;

  public CameraView(Context paramContext, Camera paramCamera)
  {
    super(paramContext);
    this.camera = paramCamera;
    this.surfaceHolder = getHolder();
    // Registering this view is what makes the three surface callbacks below fire.
    this.surfaceHolder.addCallback(this);
    // Camera preview surfaces use push buffers on older Android versions.
    this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
  }

  public boolean checkCameraHardware(Context paramContext)
  {
    return paramContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
  }

  public void surfaceChanged(SurfaceHolder paramSurfaceHolder, int format, int width, int height)
  {
    // With no surface yet there is nothing to bind the preview to, so the change is skipped.
    if (this.surfaceHolder.getSurface() == null)
      return;
    try
    {
      this.camera.setPreviewDisplay(this.surfaceHolder);
      // rotate the preview when in portrait orientation
      if (DisplayState.orientation == Configuration.ORIENTATION_PORTRAIT)
        this.camera.setDisplayOrientation(90);
      this.camera.startPreview();
      return;
    }
    catch (Exception localException)
    {
      Log.e("CameraView", "preview on surface change failed", localException);
    }
  }

  public void surfaceCreated(SurfaceHolder paramSurfaceHolder)
  {
    try
    {
      this.camera.setPreviewDisplay(paramSurfaceHolder);
      if (DisplayState.orientation == Configuration.ORIENTATION_PORTRAIT)
        this.camera.setDisplayOrientation(90);
      this.camera.startPreview();
      // Scans every supported focus mode and calls autoFocus, with no completion callback, when
      // the auto mode is in the list.
      for (String focusMode : this.camera.getParameters().getSupportedFocusModes())
        if (focusMode.equals(Camera.Parameters.FOCUS_MODE_AUTO))
          this.camera.autoFocus(null);
      return;
    }
    catch (Exception localException)
    {
      Log.e("CameraView", "preview on surface create failed", localException);
    }
  }

  public void surfaceDestroyed(SurfaceHolder paramSurfaceHolder)
  {
  }
}
