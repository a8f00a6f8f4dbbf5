/*
 * Shows a live camera preview on this SurfaceView and drives a single android.hardware.Camera for
 * photos, video and frame delivery. The surface callbacks run the lifecycle: surfaceCreated checks
 * camera permission and opens and configures the camera, surfaceChanged reconfigures for the
 * laid-out view and starts preview, and surfaceDestroyed releases it. Photos go through
 * takePicture, which optionally autofocuses first. Video hands the same camera to a MediaRecorder
 * by unlocking it and takes it back by locking it. The flags takingPreview, takingPicture and
 * recording gate these operations, and most calls need camera and autoFocusManager to have been
 * set up by an open first.
 */
package com.tencent.wework.filescan.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;

import java.io.File;
import java.util.Collections;
import java.util.List;

import moai.ocr.camera.AutoFocusManager;
import moai.ocr.camera.CameraUtils;
import moai.ocr.camera.ResolutionUtils;
import moai.ocr.utils.Debug;
import moai.ocr.utils.Threads;
import moai.ocr.utils.UIKit;

import unnamed.AppConfig;
import unnamed.ApplicationHolder;
import unnamed.CameraManager;
import unnamed.CameraOpener;
import unnamed.CameraRotation;
import unnamed.Logger;
import unnamed.PermissionUtil;
import unnamed.StorageUtil;
import unnamed.ThreadRunner;
import unnamed.Toaster;

public class BasicCameraPreview extends SurfaceView implements SurfaceHolder.Callback, CameraController {
    private static final String TAG = "BasicCameraPreview";
    /**
     * Null until an open succeeds; release and flip set it back to null, and most public
     * operations return early while it is null.
     */
    public Camera camera;
    /**
     * Rotation passed with every picture and preview frame; configureCameraParameters sets it from
     * CameraManager, and face-auth captures overwrite it with 270 or 90, which then also applies
     * to later preview frames.
     */
    public int rotateDegree;
    public moai.ocr.camera.BasicCameraPreview.FocusAreaSelecter focusAreaSelecter;

    // 0: off, 1: auto, 2: torch
    public int flashLightMode = 0;
    /**
     * Last string flash mode applied; it is reapplied after flashLightMode on every open, so when
     * set it wins over the numeric mode, and while it is null the numeric mode stays in effect.
     */
    public String flashMode;
    /**
     * Set just before camera.takePicture and cleared by the picture callback, by a failed call and
     * by stopPreview; takePicture does nothing while it is set, so only one capture is in flight.
     */
    public volatile boolean takingPicture = false; // Taking picture flag
    public boolean recording; // 是否正在录像
    /**
     * True only after camera.startPreview returned without throwing; autoFocus and takePicture
     * refuse to act while it is false.
     */
    public volatile boolean takingPreview = false; // Taking preview flag
    public boolean startWithPreviewCallback = false;
    /**
     * Cleared when opening fails and a failListener is present; touch focus and the release in
     * surfaceDestroyed are skipped once it is false.
     */
    public boolean cameraAvailable = true;
    public boolean faceCamera = false;
    public boolean isFaceAuth = false;
    public Bitmap videoPreviewFrame = null;
    public int recordOrientation = 0;
    public Point viewSize;
    public Point focusPoint;
    /**
     * Starts as the screen size and is narrowed by initVideoSize; it is both the area ceiling for
     * video size selection and the size handed to MediaRecorder.
     */
    public Point videoSize = new Point();
    public Point preferredVideoSize = new Point();
    public int displayRotation = 0;
    public int zoomLevel = 0;
    public MediaRecorder mediaRecorder;

    public Camera.Size pictureSize;
    public Camera.Size previewSize;

    public boolean forceCustomSize = false;
    public boolean fromCustomCam = false;

    public PreviewFrameListener previewListener;
    public CameraFailListener failListener;
    public CameraInitCallback cameraInitCallback;

    // Media params
    public int maxDuration = -1;
    public long maxFileSize = -1;

    //focus manager to handle all the camera focus issues
    public AutoFocusManager autoFocusManager;
    // SurfaceView's SurfaceHolder
    public SurfaceHolder surfaceHolder;

    /**
     * Registers this view as its own holder callback, so the surface lifecycle, not the
     * constructor, opens, previews and releases the camera.
     */
    public BasicCameraPreview(Context context, CameraFailListener failListener) {
        super(context);
        this.failListener = failListener;
        this.surfaceHolder = this.getHolder();
        this.surfaceHolder.addCallback(this);
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        // Any failure in the CameraManager lookup is ignored so the view is still built; later
        // CameraManager calls make their own attempts.
        CameraManager cameraManager = null;
        try {
            cameraManager = CameraManager.getInstance();
            cameraManager.getCameraInfo(WwUtil.appContext);
        } catch (Exception e) {
        }

        this.setFocusable(true);
        this.setFocusableInTouchMode(true);

        // Seeds videoSize with the screen size so initVideoSize has an area ceiling even when the
        // device reports no preferred video preview size.
        videoSize.set(WwUtil.getScreenWidth(), WwUtil.getScreenHeight());
    }

    public BasicCameraPreview(Context context, CameraFailListener failListener, boolean forceCustomSize) {
        this(context, failListener);
        this.forceCustomSize = forceCustomSize;
    }

    // 返回指定朝向的第一个相机id，未找到时返回0
    public static int findCameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Any facing value other than front or back skips the scan and yields camera 0, as does a
        // device with no camera of the asked facing.
        if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT || facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            int numberOfCameras = Camera.getNumberOfCameras();
            for (int cameraId = 0; cameraId < numberOfCameras; cameraId++) {
                Camera.getCameraInfo(cameraId, info);
                if (info.facing == facing) {
                    return cameraId;
                }
            }
        }
        return 0;
    }

    /**
     * Combines the camera sensor orientation with the current display rotation to give the value
     * for Camera.setDisplayOrientation; if no camera of the asked facing exists, camera 0's info
     * is used.
     */
    public static int getCameraDisplayOrientation(Context context, boolean front) {
        int degrees = 0;
        int cameraId = front ? findCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT)
                : findCameraId(Camera.CameraInfo.CAMERA_FACING_BACK);
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        // Front example: sensor 270 with display rotation 0 gives (360 - 270 % 360) % 360 = 90;
        // with rotation 90 it gives (360 - 360 % 360) % 360 = 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // 前置摄像头需要镜像补偿
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Back example: sensor 90 with display rotation 0 gives (90 - 0 + 360) % 360 = 90; with
        // rotation 90 it gives 0.
        return (info.orientation - degrees + 360) % 360;
    }

    public boolean isFocusing() {
        return autoFocusManager.isFocusing();
    }
    public boolean isTakingPicture() {
        return takingPicture;
    }
    @Override
    public boolean isTakingPreview() {
        return takingPreview;
    }
    @Override
    public boolean isFaceCamera() {
        return faceCamera;
    }

    @Override
    public boolean isRecording() {
        return recording;
    }
    // 录像开始
    @Override
    public boolean startRecord(int orientation) {
        if (camera == null) {
            return false;
        }
        if (isRecording()) {
            return false;
        }
        this.recordOrientation = orientation;
        // 此处在开启录像前，置空回调函数
        camera.setPreviewCallback(null);
        // The recorder is built for the orientation passed in, which also feeds the rotation hint
        // stored in the video file.
        if (!initMediaRecorder(orientation)) {
            return false;
        }
        if (!startMediaRecorder()) {
            return false;
        }
        recording = true;
        return true;
    }

    // 录像停止
    @Override
    public void stopRecord() {
        if (camera == null) {
            return;
        }
        if (!isRecording()) {
            return;
        }

        // 停止录像并保存视频
        releaseMediaRecorder();
        recording = false;
    }
    // 翻转镜头
    @Override
    public void flip() {
        try {
            stopPreview();
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
            }
            faceCamera = !faceCamera;
            initCamera();
            startPreview();
        } catch (Throwable e) {
            Logger.debug(TAG, "flip", e);
        }
    }
    /**
     * Reads straight from camera, so it needs an opened camera.
     */
    public Camera.Parameters getParameters() {
        return camera.getParameters();
    }
    public Camera.Size getPictureSize() {
        return pictureSize;
    }
    public Camera.Size getPreviewSize() {
        return previewSize;
    }
    @Override
    public void setStartWithPreviewCallback(boolean started) {
        startWithPreviewCallback = started;
    }
    public int getRotateDegree() {
        return rotateDegree;
    }
    @Override
    public Bitmap getVideoFirstFrame(){
        return videoPreviewFrame;
    }
    // 录像文件保存目录
    private String getVideoSavedDir() {
        // Directory is the storage root followed by a tempVideo folder, ending in a separator so a
        // file name can be appended directly.
        StringBuffer buf = new StringBuffer();
        buf.append(StorageUtil.getRootPath()).append("tempVideo").append(File.separator);
        return buf.toString();
    }

    // 录像文件路径
    @Override
    public String getVideoPath() {
        StringBuffer buf = new StringBuffer();
        buf.append(getVideoSavedDir()).append("CustomCameraVideo.mp4");
        return buf.toString();
    }

    @Override
    public void release() {
        if (camera != null) {
            stopPreview();
            Debug.previewFPS.stop();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
            failListener = null;
            previewListener = null;
            this.focusAreaSelecter = null;
            this.autoFocusManager = null;
        }
    }

    /***
     * A safe way to get an instance of the Camera object.
     */
    public final Camera safeOpenCamera(boolean enableFrontCamera) {
        Camera c = null;
        if (!WwUtil.isLowApiLevel()) {
            try {
                Logger.debug(TAG, "safeOpenCamera 1");
                c = CameraManager.getInstance().openCameraByHighApiLvl(enableFrontCamera); // Get new camera implementation with init param
            } catch (Exception e) {
            }
        }

        if (c == null) {// Trying to open camera one more time if null
            try {
                if (WwUtil.isLowApiLevel()) {
                    Logger.debug(TAG, "safeOpenCamera 2");
                    c = openCameraCompat(enableFrontCamera);
                } else {
                    Logger.debug(TAG, "safeOpenCamera 3");
                    c = CameraOpener.open(); // Open old camera implementation
                }
            } catch (Exception e) {
                Logger.error(TAG, "OpenCameraError:" + e.toString());
                if (failListener != null) {
                    failListener.onFail();
                }
                return null;
            }
            // The camera-id parameter (2 for front, 1 for back) is set only on the fallback path,
            // and a failure to set it is only logged while the opened camera is still returned.
            try {
                Camera.Parameters cp = c.getParameters();
                cp.set("camera-id", enableFrontCamera ? 2 : 1);
                c.setParameters(cp);
                Logger.debug(TAG, "safeOpenCamera parameters", cp.toString());
            } catch (Exception e) {
                Logger.error(TAG, "set camera-id error:" + e.toString());
            }
        }
        return c;
    }

    /**
     * Scans for the first back-facing and first front-facing camera, skipping any index whose info
     * lookup throws. It returns null when the requested facing is absent, and exceptions from
     * Camera.open propagate to the caller.
     */
    public final Camera openCameraCompat(boolean isFront) {
        int numberOfCameras = Camera.getNumberOfCameras();
        Logger.debug(TAG, "openCamera cameraCount", numberOfCameras);
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        //find the primary back camera
        int bestCameraId = -1;
        for (int camIndex = 0; camIndex < numberOfCameras; camIndex++) {
            try {
                Camera.getCameraInfo(camIndex, cameraInfo);
            } catch (Throwable t) {
                Logger.info(TAG, "openCamera", t);
                continue;
            }
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                Logger.debug(TAG, "openCamera", camIndex);
                bestCameraId = camIndex;
                break;
            }
        }
        // find the primary front camera
        int frontCameraId = -1;
        for (int camIndex = 0; camIndex < numberOfCameras; camIndex++) {
            try {
                Camera.getCameraInfo(camIndex, cameraInfo);
            } catch (Throwable t) {
                Logger.info(TAG, "openCamera2", t);
                continue;
            }
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                frontCameraId = camIndex;
                break;
            }
        }
        if (isFront && frontCameraId != -1) {
            return Camera.open(frontCameraId);
        }
        if (!isFront && bestCameraId != -1) {
            return Camera.open(bestCameraId);
        }
        return null;
    }

    @Override
    public void startPreview() {
        // If the camera throws while starting, takingPreview stays false and previewStarted is not
        // called; the error is only logged, so callers learn of it through isTakingPreview.
        Logger.debug(TAG, "startPreview camera is null[%b], takingPreview[%b], previewCallback[%b]", camera == null, takingPreview, previewListener == null);
        try {
            if (camera != null) {
                camera.startPreview();
                takingPreview = true;
                if (previewListener != null) {
                    previewListener.previewStarted();
                }
            }
        } catch (Exception e) {
            Logger.debug(TAG, "startPreview camera exception ", e);
        }
    }

    @Override
    public void stopPreview() {
        Logger.debug(TAG, "stopPreview camera is null[%b], takingPreview[%b], previewCallback[%b]", camera != null, takingPreview, previewListener != null);
        if (camera != null) {
            takingPicture = false;
            takingPreview = false;
            camera.stopPreview();
            if (previewListener != null) {
                previewListener.previewStopped();
            }
        }
    }

    @Override
    public boolean autoFocus(final Camera.AutoFocusCallback callback) {
        if (takingPreview) {
            return autoFocusManager.autoFocus(callback);
        } else {
            return false;
        }
    }

    @Override
    public void takePicture(PictureCallback callback, boolean autoFocusBeforeTakePicture) {
        Threads.checkMainThread();
        Logger.debug(TAG, "takePicture: mTakingPreview : " + takingPreview + " mTakingPicture : " + takingPicture + " mAutoFocusBeforeTakePicture : " + autoFocusBeforeTakePicture);
        if (takingPreview && !takingPicture) {
        	if (!autoFocusBeforeTakePicture) {
        	    internalTakePicture(callback);
                return;
            }
            boolean enableFocus = autoFocusManager.isSupportAutoFocus();
            Logger.debug(TAG, String.format("takePicture: enableFocus[%b]", enableFocus));
            if (!enableFocus) {
                internalTakePicture(callback);
            } else {
                autoFocusTakePicture(callback);
            }
        }
    }

    /**
     * Returns silently, without pictureStarted, when the view is not shown. Only the JPEG callback
     * is registered, with no shutter or raw callback, and the picture format is set to JPEG in
     * configureCameraParameters, so data holds the encoded image.
     */
    public final void internalTakePicture(final PictureCallback callback) {
        if (!isShown()) {
            return;
        }
        takingPicture = true;
        Logger.debug(TAG, "internalTakePicture mTakingPicture = true");
        callback.pictureStarted();
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    Threads.checkMainThread();
                    try {
                        // Guards against delivering a capture that stopPreview cancelled in the
                        // meantime.
                        if (takingPicture) {
                            Logger.debug(TAG, "internalTakePicture mTakingPicture = false");
                            takingPicture = false;
                            Camera.Size pictureSize = getPictureSize();
                            // Face authentication overrides the configured rotation, for example
                            // 270 for the front camera and 90 for the back one.
                            if (isFaceAuth) { //人脸认证
                                rotateDegree = faceCamera ? 270 : 90;
                            }
                            // The width and height come from the size cached at configuration
                            // time, not from the parameters read here.
                            int pictureFormat = camera.getParameters().getPictureFormat();
                            if (callback != null) {
                                callback.pictureTaken(data, pictureSize.width, pictureSize.height, pictureFormat, rotateDegree, null);
                            }
                        }
                    } catch (Throwable e) {
                        Logger.error(TAG, "take picture onPictureTaken", e);
                    }
                }
            });
        } catch (Throwable e) {
            Logger.error(TAG, "take picture", e);
            takingPicture = false;
        }
    }

    /**
     * Captures once focusing ends whether or not it succeeded, and records that outcome in
     * Debug.takePictureAfterFocus. If the focus manager reports that no focus was started, it
     * captures at once instead, so each request yields exactly one capture attempt.
     */
    public final void autoFocusTakePicture(final PictureCallback callback) {
        Logger.debug(TAG, "autoFocusTakePicture , begin");
        boolean isSuccess = autoFocusManager.autoFocus(new Camera.AutoFocusCallback() {
            // Autofocus is ready
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                Logger.debug(TAG, "autoFocusTakePicture:, end success:" + success + " focusmode: " + camera.getParameters().getFocusMode());
                Debug.takePictureAfterFocus = success;
                internalTakePicture(callback);
            }
        });
        if (!isSuccess) {
            Logger.debug(TAG, "autoFocusTakePicture failed");
            internalTakePicture(callback);
        }
    }

    public String getFlashMode() {
        return flashMode;
    }
    @Override
    public void setFlashLightMode(String mode) {
        if (StringUtil.isNullOrEmpty(mode)) {
            return;
        }
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(mode);
            flashMode = mode;
            camera.setParameters(parameters);
        } catch (Throwable e) {
            Logger.debug(TAG, "setFlashLightMode", e);
        }
    }
    @SuppressLint("InlinedApi")
    public void setFlashLightMode(int mode) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (mode == 0) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            } else if (mode == 2) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            } else if (mode == 1) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
            }
            flashLightMode = mode;
            camera.setParameters(parameters);
        } catch (Throwable e) {
            Logger.error(TAG, "setFlashLightMode", e);
        }
    }
    @Override
    public void setMaxDuration(int duration) {
        this.maxDuration = duration;
    }
    public void setMaxFileSize(long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }
    @Override
    public void setZoom(float delta) {
        if (camera == null) {
            return;
        }
        Camera.Parameters params = camera.getParameters();
        if (!params.isZoomSupported()) {
            return;
        }
        int scaleRate = (int) (delta / 50);
        if (scaleRate < params.getMaxZoom()) {
            zoomLevel += scaleRate;
            if (zoomLevel < 0) {
                zoomLevel = 0;
            } else if (zoomLevel > params.getMaxZoom()) {
                zoomLevel = params.getMaxZoom();
            }
            Logger.info(TAG, "setZoom nowScaleRate:" + zoomLevel);
            params.setZoom(zoomLevel);
            camera.setParameters(params);
        }
    }

    @Override
    public void setPreviewCallbackWrapper(PreviewFrameListener wrapper) {
        this.previewListener = wrapper;
        if (wrapper == null) {
            Debug.previewFPS.stop();
        } else {
            Debug.previewFPS.start();
        }
    }
    //The actual frame listener
    public Camera.PreviewCallback frameCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            Debug.previewFPS.onFrame();
            if (previewListener != null) {
                Camera.Size previewSize = BasicCameraPreview.this.camera.getParameters().getPreviewSize();
                int imageFormat = BasicCameraPreview.this.camera.getParameters().getPreviewFormat();
                previewListener.takePreview(data, previewSize.width, previewSize.height, imageFormat, rotateDegree);

            }
        }
    };
    /**
     * Height over width of the view, so a portrait 1080x1920 view gives 1.778, which matches
     * landscape camera sizes such as 1920x1080 whose width/height is also 1.778. Before layout the
     * width is 0, and the ratio becomes Infinity or NaN.
     */
    private float getPreviewRatio() {
        float previewWidth = getWidth();
        float previewHeight = getHeight();
        return previewHeight / previewWidth;
    }
    /**
     * Stores the size under two preference keys; getPreviewSizefromSp reads them back and returns
     * (0, 0) when nothing was saved yet.
     */
    public final void savePreviewSize(int width, int height) {
        AppConfig.getInstance().getPreferences().putInt("key_preview_size_height", height);
        AppConfig.getInstance().getPreferences().putInt("key_preview_size_width", width);
    }
    public static Point getPreviewSizefromSp() {
        int height = AppConfig.getInstance().getPreferences().getInt("key_preview_size_height", 0);
        int width = AppConfig.getInstance().getPreferences().getInt("key_preview_size_width", 0);
        return new Point(width, height);
	}
    /**
     * Used by flip to reopen. It opens the camera, binds the surface after configuring and
     * registers the frame callback when requested, but leaves starting preview to the caller. When
     * no failListener is set, a failure neither clears cameraAvailable nor releases a camera that
     * was already opened.
     */
    public final void initCamera(){
        try {
            camera = safeOpenCamera(faceCamera); // Open native camera
            if (null == camera) {
                if (failListener != null) {
                    cameraAvailable = false;
                    failListener.onFail();
                }
                return;
            }

            // Must exist before configureCameraParameters, which sets its focus mode.
            autoFocusManager = new AutoFocusManager(getContext().getApplicationContext(), camera);

            // The numeric mode is applied first and the string mode second, so a set string mode
            // has the final say.
            setFlashLightMode(flashLightMode);
            setFlashLightMode(flashMode);

            configureCameraParameters(camera, getPreviewRatio());

            camera.setPreviewDisplay(surfaceHolder);
            autoFocusManager.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    Logger.debug(TAG, "initCamera AutoFucos when surfaceChanged success: " + success);
                }
            });

            if (startWithPreviewCallback) {
                camera.setPreviewCallback(frameCallback);
            }
        } catch (Exception e) {
            Logger.info(TAG, "initCamera Error setting camera preview: " + e.getMessage());
            if (failListener != null) {
                cameraAvailable = false;
                failListener.onFail();
                release();
            }
        }
    }
    @SuppressLint("InlinedApi")
    public final void configureCameraParameters(Camera camera, float previewRatio) {
        Camera.Parameters parameters = camera.getParameters();

        autoFocusManager.setAutoFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);

        try {
            rotateDegree = CameraManager.getInstance().getCameraOrientation(faceCamera);
        } catch (Exception e) {
        }
        camera.setDisplayOrientation(getCameraDisplayOrientation(WwUtil.appContext, faceCamera));

        parameters.setPreviewFormat(ImageFormat.NV21);
        parameters.setPictureFormat(ImageFormat.JPEG);

        // The custom-camera path matches sizes to the screen ratio; the other path matches them to
        // this view's ratio through getBestSize.
        if (this.fromCustomCam) {
            Logger.debug(TAG, "ResolutionUtils.setBestSize");
            ResolutionUtils.setBestSize(parameters, UIKit.getScreenRatio());
        } else {
            Logger.debug(TAG, "self setBestSize");
            initPictureSize(parameters);
            initPreviewSize(parameters);
        }

        // Applied after the sizes are chosen, since the frame rate choice is made on the same
        // parameters object.
        CameraUtils.chooseMaxPreviewFps(parameters);
        CameraUtils.printCameraParam(parameters);

        camera.setParameters(parameters);

        initVideoSize();

        this.pictureSize = camera.getParameters().getPictureSize();
        this.previewSize = camera.getParameters().getPreviewSize();
        savePreviewSize(previewSize.width, previewSize.height);
        Logger.debug(TAG, "previewSize:"+previewSize.width+","+previewSize.height + " pictureSize: " + pictureSize.width+","+pictureSize.height);

        if (cameraInitCallback != null) {
            cameraInitCallback.onInit(previewSize, videoSize);
        }
    }

    /**
     * Picks a camera size that fits the view's aspect ratio. Null or empty input gives (0, 0).
     * Only the first and last entries are compared, and the list is reversed in place so the
     * larger end comes first, which then becomes the default. The first pass takes the first size
     * wider than 600 whose width/height is within 0.2 of the view ratio. Failing that, the second
     * pass takes the size with both sides above 320 and the smallest difference.
     */
    public final Point getBestSize(List<Camera.Size> sizes) {
        Point fixedSize = new Point();
        if (WwUtil.isNullOrEmpty(sizes)) {
            return fixedSize;
        }
        if (sizes.get(0).height * sizes.get(0).width < sizes.get(sizes.size() - 1).height * sizes.get(sizes.size() - 1).width) {
            Collections.reverse(sizes);
        }
        fixedSize.set(sizes.get(0).width, sizes.get(0).height);
        if (!WwUtil.isNullOrEmpty(sizes)) {
            StringBuilder sizesLog = new StringBuilder();
            boolean hasCompatibleSize = false;
            for (Camera.Size pixelSize : sizes) {
                sizesLog.append("(").append(pixelSize.width).append(", ").append(pixelSize.height).append(")");
                // In the first pass the area bound is the largest size, which does not change
                // before the loop breaks.
                if (pixelSize.width <= 600 || pixelSize.width * pixelSize.height > fixedSize.x * fixedSize.y) {
                    continue;
                }
                float differenceRadio = Math.abs(pixelSize.width * 1.0f / pixelSize.height - getPreviewRatio() * 1.0f);
                Logger.verbose(TAG, "initCamera", "size", pixelSize.width, pixelSize.height, "diff", differenceRadio);
                if (differenceRadio < 0.2f) {
                    hasCompatibleSize = true;
                    fixedSize.set(pixelSize.width, pixelSize.height);
                    break;
                }
            }
            if (!hasCompatibleSize) {
                float compatibleDifferenceRadio = Float.MAX_VALUE;
                for (Camera.Size pixelSize : sizes) {
                    // Here the area bound shrinks to the current pick and a tie keeps the earlier
                    // size. Example: sizes 1920x1080, 1440x1080, 1280x720 with a view ratio of
                    // 2.167 give differences 0.389, 0.833 and 0.389, none below 0.2, so 1920x1080
                    // is kept.
                    if (pixelSize.width <= 320 || pixelSize.height <= 320 || pixelSize.width * pixelSize.height > fixedSize.x * fixedSize.y) {
                        continue;
                    }
                    float differenceRadio = Math.abs(pixelSize.width * 1.0f / pixelSize.height - getPreviewRatio() * 1.0f);
                    Logger.verbose(TAG, "initCamera", "size", pixelSize.width, pixelSize.height, "diff", differenceRadio);
                    if (differenceRadio < compatibleDifferenceRadio) {
                        compatibleDifferenceRadio = differenceRadio;
                        fixedSize.set(pixelSize.width, pixelSize.height);
                    }
                }
            }
            Logger.info(TAG, "getBestSize", fixedSize, "getSupportedSizes", sizesLog.toString());
        }
        return fixedSize;
    }

    /**
     * Applies getBestSize to the supported preview sizes on the given parameters; nothing reaches
     * the camera until the caller's setParameters.
     */
    public final void initPreviewSize(Camera.Parameters pStdParams) {
        if (pStdParams == null) {
            return;
        }

        Logger.debug(TAG, "initPreviewSize");
        Point bestPreviewSize = getBestSize(pStdParams.getSupportedPreviewSizes());
        pStdParams.setPreviewSize(bestPreviewSize.x, bestPreviewSize.y);
        Logger.debug(TAG, "initPreviewSize", bestPreviewSize);
    }

    /**
     * Same rule as for preview sizes, applied to the supported picture sizes.
     */
    public final void initPictureSize(Camera.Parameters pStdParams) {
        if (pStdParams == null) {
            return;
        }

        Logger.debug(TAG, "initPictureSize");
        Point bestPictureSize = getBestSize(pStdParams.getSupportedPictureSizes());
        pStdParams.setPictureSize(bestPictureSize.x, bestPictureSize.y);
        Logger.debug(TAG, "initPictureSize", bestPictureSize);
    }

    /**
     * A preferred preview size for video with a positive area replaces videoSize first and becomes
     * the area ceiling. The supported video sizes are then ordered and searched with the same two
     * passes as getBestSize. Unlike getBestSize, nothing is picked by default: when the platform
     * reports no separate video sizes (null), or when none passes a filter, videoSize stays at the
     * preferred or screen size.
     */
    public final void initVideoSize() {
        Camera.Parameters cp = camera.getParameters();
        if (cp != null) {
            Camera.Size preferredPreviewSize = cp.getPreferredPreviewSizeForVideo();
            if (preferredPreviewSize != null && preferredPreviewSize.width * preferredPreviewSize.height > 0) {
                Logger.debug(TAG, "initCamera", "getPreferredPreviewSizeForVideo", preferredPreviewSize.width, preferredPreviewSize.height);
                preferredVideoSize.set(preferredPreviewSize.width, preferredPreviewSize.height);
                videoSize.set(preferredVideoSize.x, preferredVideoSize.y);
            }

            List<Camera.Size> sizes = cp.getSupportedVideoSizes();
            if (!WwUtil.isNullOrEmpty(sizes) && sizes.get(0).height * sizes.get(0).width < sizes.get(sizes.size() - 1).height * sizes.get(sizes.size() - 1).width) {
                Collections.reverse(sizes);
            }
            if (!WwUtil.isNullOrEmpty(sizes)) {// There`re supported sizes
                // try to find a compatible size
                StringBuilder sizesLog = new StringBuilder();
                boolean hasCompatibleSize = false;
                for (Camera.Size pixelSize : sizes) {
                    sizesLog.append("(").append(pixelSize.width).append(", ").append(pixelSize.height).append(")");
                    if (pixelSize.width > 600 && pixelSize.width * pixelSize.height <= videoSize.x * videoSize.y) {
                        float differenceRadio = Math.abs(pixelSize.width * 1.0f / pixelSize.height - getPreviewRatio() * 1.0f);
                        Logger.debug(TAG, "initCamera", "size", pixelSize.width, pixelSize.height, "diff", differenceRadio);
                        if (differenceRadio < 0.2f) {
                            hasCompatibleSize = true;
                            videoSize.set(pixelSize.width, pixelSize.height);
                            break;
                        }
                    }
                }
                if (!hasCompatibleSize) {
                    float compatibleDifferenceRadio = Float.MAX_VALUE;
                    for (Camera.Size pixelSize : sizes) {
                        if (pixelSize.width > 320 && pixelSize.height > 320 && pixelSize.width * pixelSize.height <= videoSize.x * videoSize.y) {
                            float differenceRadio = Math.abs(pixelSize.width * 1.0f / pixelSize.height - getPreviewRatio() * 1.0f);
                            Logger.debug(TAG, "initCamera", "size", pixelSize.width, pixelSize.height, "diff", differenceRadio);
                            if (differenceRadio < compatibleDifferenceRadio) {
                                compatibleDifferenceRadio = differenceRadio;
                                videoSize.set(pixelSize.width, pixelSize.height);
                            }
                        }
                    }
                }
                Logger.debug(TAG, "initCamera", "mCompatibleVideoSize", videoSize, "getSupportedVideoSizes", sizesLog.toString());
            }
        }
    }

    /**
     * Calls run in the order MediaRecorder requires: camera and sources first, then output format,
     * then encoders and size, and the output file last, before prepare in startMediaRecorder.
     * camera.unlock must come before setCamera so the recorder can use the camera. Any failure
     * releases the recorder, relocks the camera and returns false.
     */
    public final boolean initMediaRecorder(int orientation) {
        File file = new File(getVideoSavedDir());
        if (!file.exists()) {
            file.mkdirs();
        }
        String path = getVideoPath();
        Logger.info(TAG, "doInitMediaRecorder path " + path);

        try {
        	mediaRecorder = new MediaRecorder();
            camera.unlock();
            mediaRecorder.reset();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setVideoSize(videoSize.x, videoSize.y);//影响录像后宽、高、比特率
            // The recording orientation is passed negated, and the result becomes the rotation
            // hint written into the video file.
            int rotate = CameraRotation.getRecordRotation(getContext(), faceCamera, orientation * -1);

            Logger.debug(TAG, "doInitMediaRecorder angle:" + rotate);
            mediaRecorder.setOrientationHint(rotate);
            // Fixed video bit rate of 6,400,000 bits per second.
            mediaRecorder.setVideoEncodingBitRate(6400000);
            mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());
            mediaRecorder.setMaxDuration(maxDuration);
            mediaRecorder.setMaxFileSize(maxFileSize);
            mediaRecorder.setOutputFile(path);
        } catch (Throwable e) {
            Logger.warn(TAG, "doInitMediaRecorder ", e);
            releaseMediaRecorder();
            return false;
        }
        return true;
    }

    /**
     * Returns false when setup left no recorder. A failing prepare or start releases the recorder
     * and relocks the camera, so startRecord can report false with the camera usable again.
     */
    public final boolean startMediaRecorder() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.prepare();
                mediaRecorder.start();
            } catch (Exception e) {
                releaseMediaRecorder();
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The recorder is stopped and released, even when stop throws (as for a clip too short), before
     * the camera is locked back from it. Any exception is swallowed, so stopRecord still clears
     * recording.
     */
    public final void releaseMediaRecorder() {
        try {
            if (mediaRecorder != null) {
                try {
                    mediaRecorder.stop();
                } finally {
                    mediaRecorder.release();
                    mediaRecorder = null;
                }
            }
        } catch (Exception e) {
        }
        try {
            if (camera != null) {
                // Takes the camera back from the recorder; the app needs it locked again before
                // its own further camera calls.
                camera.lock();
            }
        } catch (Exception e) {
        }
    }
    public void setIsFromCustomCam(boolean fromCustomCam) {
        this.fromCustomCam = fromCustomCam;
    }

    //region 实现触屏聚焦区域的设置
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN &&
                cameraAvailable && camera != null) {
            if (viewSize == null) {
                viewSize = new Point();
                viewSize.set(getWidth(), getHeight());
            }
            if (focusPoint == null) {
                focusPoint = new Point();
            }
            focusPoint.set((int)event.getX(), (int) event.getY());

            Logger.warn("AutoFocusManager focusArea", "2");
            ThreadRunner.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Camera.Parameters p = camera.getParameters();
                        // The parameters are read only as a check that the camera still answers;
                        // the focus call itself goes through the focus manager with this view's
                        // size as the reference.
                        if (p != null) {
                            autoFocusManager.focusArea(focusPoint, viewSize, focusAreaSelecter);
                        }
                    } catch (Exception e) {
                        Logger.error(TAG, "Failed to get camera parameters", e);
                    }
                }
            });
        }

        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean deviceSupportBeauty() {

        return CameraManager.getInstance().deviceSupportBeauty();
    }
    //endregion handle all camera focus issues

    //region SurfaceHolder.Callback 接口
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.debug(TAG, "surfaceChanged");

        // If no surface, do nothing
        if (surfaceHolder.getSurface() == null) {
            return;
        }
        try {
            if (takingPreview == true) {
                stopPreview();
            }
        } catch (Exception e) {
            // Do nothing...
        }

        try {
            Logger.debug(TAG, "Size width preview height = " + getHeight() + "width = " + getWidth());
            configureCameraParameters(camera, getPreviewRatio());

            camera.setPreviewDisplay(surfaceHolder);
            startPreview();

            autoFocusManager.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    Logger.debug(TAG, "AutoFucos when surfaceChanged success: " + success);
                }
            });

            if (startWithPreviewCallback) {
                camera.setPreviewCallback(frameCallback);
            }
        } catch (Exception e) {
            Logger.info(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        Logger.debug(TAG, "surfaceCreated");

        Debug.takePictureTotalTimeBegin = System.currentTimeMillis();

        PermissionUtil.checkCameraPermission(WwUtil.appContext, new PermissionUtil.Callback() {
            @Override
            public void call(boolean pAllowed) {
                if (pAllowed) {
                    initCameraPreview(holder);
                } else {
                    Toaster.show(ApplicationHolder.context, 1);
                }
            }
        });
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.debug(TAG, "surfaceDestroyed");
        // Nothing here sets cameraAvailable back to true, so once an open has failed (which releases
        // the camera itself), release is skipped from then on.
        if (cameraAvailable) {
            release();
        }
    }
    public void setIsFaceAuth(boolean isFaceAuth) {
        this.isFaceAuth = isFaceAuth;
    }
    /**
     * Opens and configures the camera but does not start preview; surfaceChanged does that. As in
     * initCamera, cameraAvailable is cleared and the camera released on failure only when a
     * failListener is set.
     */
    public final void initCameraPreview(SurfaceHolder holder) {
        try {
            camera = safeOpenCamera(faceCamera); // Open native camera
            if (null == camera) {
                if (failListener != null) {
                    cameraAvailable = false;
                    failListener.onFail();
                }
                return;
            }

            autoFocusManager = new AutoFocusManager(getContext().getApplicationContext(), camera);
            camera.setPreviewDisplay(holder);


            setFlashLightMode(flashLightMode);
            setFlashLightMode(flashMode);

            configureCameraParameters(camera, getPreviewRatio());

        } catch (Exception e) {
            Logger.info(TAG, "Error setting camera preview: " + e.getMessage(), e);
            if (failListener != null) {
                cameraAvailable = false;
                failListener.onFail();
                release();
            }
        }
    }
    //endregion

    //region 其他handle focus manager to handle 实现的接口
    public int getFlashLightMode() {
        return flashLightMode;
    }

    @Override
    public void setInitFaceCamera(boolean faceCamera) {
        this.faceCamera = faceCamera;
    }
    @Override
    public void setFocusArea(final Point pt, final moai.ocr.camera.BasicCameraPreview.FocusAreaSelecter afAreaSelecter) {
        ThreadRunner.execute(new Runnable() {
            @Override
            public void run() {
                if (autoFocusManager != null) {
                    autoFocusManager.cancelAutoFocus();
                    autoFocusManager.focusArea(pt, new Point(previewSize.width, previewSize.height), afAreaSelecter);
                }
            }
        });
    }

    @Override
    public void setCameraInitCallback(CameraInitCallback cb) {
        this.cameraInitCallback = cb;
    }

    /**
     * This selecter is handed to the focus manager for touch focus in onTouchEvent; setFocusArea
     * takes its own.
     */
    public void setTouchFocusAreaSelecter(moai.ocr.camera.BasicCameraPreview.FocusAreaSelecter selecter) {
        this.focusAreaSelecter = selecter;
    }
    //endregion

}
