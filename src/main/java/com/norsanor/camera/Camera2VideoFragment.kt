/*
 * Camera preview and video recording on Camera2 for the camera prompters. The preview fills a
 * TextureView; startRecordingVideo opens a session with a MediaRecorder surface and reports the
 * start, stopRecordingVideo ends the file and reports its path, the recorded size and the chosen
 * aspect ratio, then the preview resumes. flash turns the torch on or off, switchCamera moves
 * between the back and front lenses. The CAMERA and RECORD_AUDIO permissions are asked by the
 * screens before they open this fragment; without them no camera opens.
 */
package com.norsanor.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.File

class Camera2VideoFragment : Fragment() {

    private lateinit var mTextureView: TextureView
    /**
     * Set in onOpened and cleared by closeCamera or the device callbacks; starting the preview or
     * a recording does nothing while it is null.
     */
    private var mCameraDevice: CameraDevice? = null
    /**
     * One session at a time: each switch between preview and recording closes the current session
     * and configures a new one.
     */
    private var mSession: CameraCaptureSession? = null
    /**
     * Kept so updatePreview can re-issue the current request when the flash changes.
     */
    private var mRequestBuilder: CaptureRequest.Builder? = null
    /**
     * Created on the first recording, reset and reused afterwards, and released only in
     * closeCamera.
     */
    private var mMediaRecorder: MediaRecorder? = null
    /**
     * Lives from onResume to onPause; the camera and session callbacks run on its handler.
     */
    private var mBackgroundThread: HandlerThread? = null
    private var mBackgroundHandler: Handler? = null

    private var mFacing = CameraCharacteristics.LENS_FACING_BACK
    private var mSensorOrientation = 90
    /**
     * Serves as both the preview buffer size and the recording size.
     */
    private var mVideoSize = Size(1920, 1080)
    //视频比例，默认9:16
    private var mRadioSize = Size(9, 16)
    private var mFlashOn = false
    /**
     * Set only once the recording session is configured and the recorder has started, so a stop
     * that comes earlier is ignored.
     */
    private var mIsRecording = false
    private var mVideoPath: String? = null

    /**
     * onStart runs on the UI thread; onFinish and onFail run on the thread that calls
     * stopRecordingVideo.
     */
    private var mOnStart: (() -> Unit)? = null
    private var mOnFinish: ((path: String, videoSize: Size, radioSize: Size) -> Unit)? = null
    private var mOnFail: (() -> Unit)? = null

    fun setOnRecordListener(
        onStart: () -> Unit,
        onFinish: (path: String, videoSize: Size, radioSize: Size) -> Unit,
        onFail: () -> Unit
    ) {
        mOnStart = onStart
        mOnFinish = onFinish
        mOnFail = onFail
    }

    fun setRadioSize(size: Size) {
        // Only passed back through onFinish; the capture size is unaffected.
        mRadioSize = size
    }

    /**
     * Needed when the texture is not ready at onResume; the camera opens once the texture becomes
     * available.
     */
    private val mSurfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            openCamera()
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    private val mStateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            mCameraDevice = camera
            startPreview()
        }

        override fun onDisconnected(camera: CameraDevice) {
            camera.close()
            mCameraDevice = null
        }

        override fun onError(camera: CameraDevice, error: Int) {
            camera.close()
            mCameraDevice = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mTextureView = TextureView(inflater.context)
        return mTextureView
    }

    override fun onResume() {
        super.onResume()
        mBackgroundThread = HandlerThread("CameraBackground").also { it.start() }
        mBackgroundHandler = Handler(mBackgroundThread!!.looper)
        // After a pause the texture can still exist, and its available callback will not fire
        // again, so the camera opens directly.
        if (mTextureView.isAvailable) {
            openCamera()
        } else {
            mTextureView.surfaceTextureListener = mSurfaceTextureListener
        }
    }

    override fun onPause() {
        // The recording is discarded before closeCamera releases the recorder, and the thread
        // quits only after the camera that used its handler is closed.
        discardRecording()
        closeCamera()
        mBackgroundThread?.quitSafely()
        mBackgroundThread = null
        mBackgroundHandler = null
        super.onPause()
    }

    @SuppressLint("MissingPermission")
    private fun openCamera() {
        val context = context ?: return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            val ids = manager.cameraIdList
            // Prefers the first camera facing mFacing, else the first camera of any facing, else
            // returns; the fallback leaves mFacing unchanged.
            val cameraId = ids.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == mFacing
            } ?: ids.firstOrNull() ?: return
            val characteristics = manager.getCameraCharacteristics(cameraId)
            mSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 90
            // 选择不超过1080p的16:9录制尺寸
            val sizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?.getOutputSizes(MediaRecorder::class.java)
            // For example, 1920x1080 passes (1920*9 = 17280 = 1080*16) and 1440x1080 fails
            // (12960), so the widest passing size wins; if none passes, the first listed size is
            // used, and if there is no map, the default stays.
            sizes?.filter { it.width <= 1920 && it.width * 9 == it.height * 16 }?.maxByOrNull { it.width }
                ?.let { mVideoSize = it }
                ?: sizes?.firstOrNull()?.let { mVideoSize = it }
            manager.openCamera(cameraId, mStateCallback, mBackgroundHandler)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun closeCamera() {
        closeSession()
        mCameraDevice?.close()
        mCameraDevice = null
        mMediaRecorder?.release()
        mMediaRecorder = null
    }

    private fun closeSession() {
        mSession?.close()
        mSession = null
    }

    private fun previewSurface(): Surface? {
        // Returns null instead of failing when the view or its texture does not exist yet.
        val texture = if (::mTextureView.isInitialized) mTextureView.surfaceTexture else null
        texture ?: return null
        texture.setDefaultBufferSize(mVideoSize.width, mVideoSize.height)
        return Surface(texture)
    }

    private fun startPreview() {
        val device = mCameraDevice ?: return
        val surface = previewSurface() ?: return
        try {
            // Drops the previous session, such as the recording one, before the preview-only
            // request is built.
            closeSession()
            mRequestBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply { addTarget(surface) }
            createSession(device, listOf(surface)) {}
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createSession(device: CameraDevice, surfaces: List<Surface>, onReady: () -> Unit) {
        device.createCaptureSession(surfaces, object : CameraCaptureSession.StateCallback() {
            // The repeating request starts before onReady, so the recorder starts only once frames
            // are flowing to its surface.
            override fun onConfigured(session: CameraCaptureSession) {
                mSession = session
                updatePreview()
                onReady()
            }

            // Leaves mSession null and calls neither onReady nor any listener.
            override fun onConfigureFailed(session: CameraCaptureSession) {}
        }, mBackgroundHandler)
    }

    private fun updatePreview() {
        val builder = mRequestBuilder ?: return
        try {
            builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
            builder.set(
                CaptureRequest.FLASH_MODE,
                if (mFlashOn) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF
            )
            // Without a session nothing is sent, but mFlashOn keeps its value and the next session
            // applies it.
            mSession?.setRepeatingRequest(builder.build(), null, mBackgroundHandler)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpMediaRecorder() {
        // Uses the app-specific Movies folder, or the internal files folder when external storage
        // is unavailable; the file name is the millisecond clock plus .mp4.
        val dir = requireContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: requireContext().filesDir
        mVideoPath = File(dir, "${System.currentTimeMillis()}.mp4").absolutePath
        // The setters keep the order MediaRecorder requires: sources first, then the output
        // format, then the file, encoders and sizes, with prepare last.
        mMediaRecorder = (mMediaRecorder ?: MediaRecorder()).apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(mVideoPath)
            setVideoEncodingBitRate(10000000)
            setVideoFrameRate(30)
            setVideoSize(mVideoSize.width, mVideoSize.height)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            // 竖屏拍摄，画面方向跟随传感器方向
            setOrientationHint(mSensorOrientation)
            prepare()
        }
    }

    fun startRecordingVideo() {
        val device = mCameraDevice ?: return
        if (mIsRecording) return
        try {
            // The preview session is closed first, since recording needs a session with both
            // outputs.
            closeSession()
            setUpMediaRecorder()
            val preview = previewSurface() ?: return
            // The recorder's input surface exists only after prepare has run in
            // setUpMediaRecorder.
            val recorder = mMediaRecorder!!.surface
            mRequestBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD).apply {
                addTarget(preview)
                addTarget(recorder)
            }
            createSession(device, listOf(preview, recorder)) {
                // onConfigured runs on the background handler, so setting the flag, starting the
                // recorder and calling onStart all move to the UI thread together.
                activity?.runOnUiThread {
                    mIsRecording = true
                    mMediaRecorder?.start()
                    mOnStart?.invoke()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopRecordingVideo() {
        if (!mIsRecording) return
        mIsRecording = false
        try {
            // stop throws a RuntimeException when no valid data was recorded, for example when
            // stopped right after starting; the file is then deleted and the path cleared, so only
            // onFail is reported.
            mMediaRecorder?.stop()
        } catch (e: RuntimeException) {
            e.printStackTrace()
            mVideoPath?.let { File(it).delete() }
            mVideoPath = null
            mOnFail?.invoke()
        }
        // reset returns the recorder to idle, so the next setUpMediaRecorder can configure it
        // again.
        mMediaRecorder?.reset()
        // For example, a successful 9:16 recording calls onFinish with its .mp4 path, a size such
        // as 1920x1080, and 9x16.
        mVideoPath?.let { mOnFinish?.invoke(it, mVideoSize, mRadioSize) }
        startPreview()
    }

    fun flash(open: Boolean) {
        mFlashOn = open
        updatePreview()
    }

    // 离开页面或切换镜头时放弃正在录制的视频
    private fun discardRecording() {
        // Unlike stopRecordingVideo, this calls no listener, ignores stop errors and deletes the
        // file.
        if (!mIsRecording) return
        mIsRecording = false
        try {
            mMediaRecorder?.stop()
        } catch (e: RuntimeException) {
        }
        mMediaRecorder?.reset()
        mVideoPath?.let { File(it).delete() }
    }

    fun switchCamera() {
        discardRecording()
        // closeCamera releases the recorder, and openCamera picks the size and sensor orientation
        // again for the new lens.
        mFacing = if (mFacing == CameraCharacteristics.LENS_FACING_BACK)
            CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK
        closeCamera()
        openCamera()
    }
}
