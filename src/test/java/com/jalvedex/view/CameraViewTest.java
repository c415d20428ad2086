/*
 * Runs CameraView against Robolectric's shadow camera to check how surface creation starts the
 * preview. In portrait it turns the display 90 degrees and requests autofocus when "auto" is
 * supported. In landscape with only "fixed" focus it stays at 0 and requests none.
 * checkCameraHardware must follow the package manager's camera feature flag.
 */
package com.jalvedex.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Camera;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class CameraViewTest
{
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Opens a camera that supports only the given focus mode and calls surfaceCreated by hand, since
   * no real surface exists to trigger it.
   */
  private ShadowCamera preview(String focusMode)
  {
    Camera camera = Camera.open();
    shadowOf(camera.getParameters()).setSupportedFocusModes(focusMode);
    CameraView view = new CameraView(app, camera);
    view.surfaceCreated(view.getHolder());
    return shadowOf(camera);
  }

  @Test
  public void portraitPreviewTurnsAndAutofocuses()
  {
    ShadowCamera camera = preview("auto");
    assertTrue(camera.isPreviewing());
    assertEquals(90, camera.getDisplayOrientation());
    assertTrue(camera.hasRequestedAutoFocus());
  }

  @Test
  @Config(qualifiers = "land")
  public void landscapePreviewIsNotTurned()
  {
    ShadowCamera camera = preview("fixed");
    assertTrue(camera.isPreviewing());
    assertEquals(0, camera.getDisplayOrientation());
    assertFalse(camera.hasRequestedAutoFocus());
  }

  @Test
  public void checkCameraHardwareAsksPackageManager()
  {
    CameraView view = new CameraView(app, Camera.open());
    // The flag changes after the view is built, so the result must come from the package manager
    // at call time.
    shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera", false);
    assertFalse(view.checkCameraHardware(app));
    shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera", true);
    assertTrue(view.checkCameraHardware(app));
  }
}
