/*
 * Shows a live camera preview and binds three CameraX use cases to the fragment's lifecycle: a
 * preview, an image-capture and an image-analysis use case, each built by writing CameraX option
 * bundles directly. doc() does the one-time setup: the permission request, the button listeners,
 * the analysis use case, reading a system setting and the output directory. startCamera() runs
 * again on every resume and after a granted permission result, because onPause and onStop unbind
 * every use case. Inside startCamera, a provider listener on the main thread builds the preview
 * and capture use cases, starts an orientation listener that keeps the capture rotation current,
 * and binds everything. Picking an image comes back through onActivityResult, which stores the
 * chosen path in ParamStore and routes on.
 */
package app.gallery.preview.actions

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log
import android.util.Rational
import android.util.Size
import android.view.OrientationEventListener
import android.view.View

import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import java.io.File
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import app.ui.base.vm.BaseViewModel
import app.base.ui.fragment.LayoutBindingFragment as BindingFragment
import com.app.base.util.ToastUtil
import com.app.tools.R
import app.databinding.Layout
import com.app.tools.ui.screen.tool.camera.feature.magnifier.gesture.PreviewTouchListener
import com.app.tools.ui.screen.tool.camera.feature.util.CameraPermissions
import app.feedback.getStorageDir
import com.app.tools.ui.screen.tool.camera.feature.viewmodel.MagnifierViewModel
import com.app.tools.ui.screen.tool.camera.feature.viewmodel.MagnifierViewModelFactory
import com.common.core.lib.cache.params.ParamStore
import app.gallery.preview.actions.BrightnessListener as ProgressListener
import app.gallery.preview.actions.ZoomLevelListener as ProgressSliderListener
import com.common.core.lib.log.util.Logger
import app.kv.KvStore
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraXConfig
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.ImageInputConfig
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.camera.core.UseCase as O00OO00
import androidx.camera.core.ImageCapture as oo00oo
import androidx.camera.core.Preview as oo0o0
import androidx.camera.core.ImageAnalysis as ooO0oO0o
import androidx.camera.core.impl.ImageOutputConfig as OooO0O0
import androidx.camera.core.impl.Config as o0O000Oo
import androidx.camera.core.impl.PreviewConfig as oOO00o

@Route(path = "/new_tools/magnifier")
class MagnifierFragment : BindingFragment<Layout>() {
    /**
     * Holds the integer read from Settings.System in doc(), or 0 when that read throws.
     */
    var rotationSetting = 0
    /**
     * camera and cameraProvider are filled inside startCamera's provider listener, so they stay
     * null until the provider future completes on the main thread.
     */
    var camera: Camera? = null
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * Holds the bound camera's CameraControl, taken from getCameraControl() after a successful
     * bind, and is null before that.
     */
    var cameraInfo: CameraControl? = null
    var torchEnabled = false
    var tapToFocusEnabled = false
    /**
     * The oo0o0 preview use case, recreated on each startCamera run and fed its surface by
     * binding.viewFinder.
     */
    var previewUseCase: oo0o0? =
        null
    /**
     * Each startCamera call stores a new single-thread executor here, and onPause shuts down
     * whichever one is stored at that moment.
     */
    var cameraExecutor: ExecutorService? =
        null
    /**
     * Typed as the ooO0oO0o analysis use case, it is built once in doc() with a 720-wide target
     * resolution and bound with the preview.
     */
    var imageCapture: ooO0oO0o? =
        null
    /**
     * Typed as the oo00oo capture use case, it is rebuilt in every startCamera run and is the
     * object whose target rotation the orientation listener updates.
     */
    var imageAnalysis: oo00oo? =
        null
    var outputDirectory: File? = null
    /**
     * Holds the bound camera's CameraInfo, whose zoom state is handed to the viewfinder touch
     * callback.
     */
    var cameraControl: CameraInfo? = null

    /**
     * Resolved on first access, because requireContext() throws while the fragment is not
     * attached.
     */
    val cameraX: Lazy<Executor> = lazy {
        ContextCompat.getMainExecutor(requireContext())
    }

    /**
     * The selector passed to bindToLifecycle, so a new value only takes effect at the next bind.
     */
    @JvmField
    var lensFacing: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    val logTag: String =
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 77)

    var selectedMode = 1
    /**
     * Its value picks the analysis resolution (0 gives 720x960, anything else 720x1280). It is
     * also written as the capture target aspect ratio, where CameraX AspectRatio 0 is 4:3 and 1 is
     * 16:9.
     */
    var flashMode = 1
    /**
     * Matched in onActivityResult, where the method's parameter of the same name shadows it, so
     * the comparison reads this.requestCode.
     */
    var requestCode = 2

    override fun getLayoutId(): Int {
        return R.layout.magnifier_fragment
    }

    // Returns the stored view model for this fragment or creates it through the factory.
    override fun createViewModel(): BaseViewModel {
        // The key is the DefaultKey prefix plus the canonical class name, the same key
        // ViewModelProvider.get(Class) builds, so repeated calls return the one instance kept in
        // this fragment's store.
        val factory = MagnifierViewModelFactory()
        val viewModelStore: ViewModelStore = getViewModelStore()
        val canonicalName = MagnifierViewModel::class.java.canonicalName
        // Local and anonymous classes have no canonical name and so cannot be keyed.
        if (canonicalName == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
        val viewModel: ViewModel = ViewModelProvider(viewModelStore, factory).get(key, MagnifierViewModel::class.java)
        return viewModel as MagnifierViewModel
    }

    override fun doc() {
        // With every permission granted the camera starts at once. Otherwise the request with code
        // 101 is answered in onRequestPermissionsResult, which either starts the camera or
        // finishes the activity.
        if (hasAllPermissions()) {
            startCamera()
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(
                requireActivity(),
                CameraPermissions.REQUIRED_PERMISSIONS,
                101
            )
        }

        // Each listener object is given this fragment; what it does lives in that listener class.
        binding.rotationSetting.setOnClickListener(FinishActivityClickListener(this));
        binding.cameraControl.setOnClickListener(SaveImageClickListener(this));
        binding.previewUseCase.setOnClickListener(ToggleClickListener(this));
        binding.imageAnalysis.setOnClickListener(PickImageClickListener(this));
        binding.cameraExecutor.setOnProgressCallback(ProgressSliderListener(this));
        binding.lensFacing.setOnProgressCallback(ProgressListener(this));

        binding.outputDirectory.setOnClickListener(FlashlightToggleListener(this));

        // Builds the analysis use case on an empty options bundle with two OPTIONAL options: a
        // target resolution and backpressure strategy 0. In CameraX ImageAnalysis that strategy
        // keeps only the latest frame, so frames are dropped instead of queued when analysis falls
        // behind.
        val builder = ooO0oO0o.Builder(androidx.camera.core.impl.MutableOptionsBundle.create())
        // Example: flashMode starts at 1, so the target resolution is 720x1280; with 0 it would be
        // 720x960.
        val imageCaptureConfig = if (flashMode == 0) {
            Size(720, 960)
        } else {
            Size(720, 1280)
        }
        val targetResolutionOption = OooO0O0.OPTION_TARGET_RESOLUTION
        builder.mutableConfig.insertOption(
            targetResolutionOption,
            o0O000Oo.OptionPriority.OPTIONAL,
            imageCaptureConfig
        )
        builder.mutableConfig.insertOption(
            ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY,
            o0O000Oo.OptionPriority.OPTIONAL,
            0
        )
        // A config may carry a target resolution or a target aspect ratio but not both; only the
        // resolution was inserted here, so this check passes.
        if (builder.mutableConfig.retrieveOption(OooO0O0.OPTION_TARGET_ASPECT_RATIO, null) != null
            && builder.mutableConfig.retrieveOption(targetResolutionOption, null) != null
        ) {
            throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
        }

        imageCapture = ooO0oO0o(builder.useCaseConfig)

        val context: Context = requireActivity()
        val contentResolver = context.contentResolver
        // Settings.System.getInt without a default throws when the setting is absent; that
        // failure, or any other, prints the trace and falls back to 0.
        val settingValue = try {
            Settings.System.getInt(
                contentResolver,
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 127)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        this.rotationSetting = settingValue;
        // A persisted boolean, defaulting to false, controls the rotationSetting view: it is
        // visible while the flag is false or unset and gone once the flag is true.
        if (!KvStore.getBoolean(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 226), false)) {
            this.binding.rotationSetting.setVisibility(View.VISIBLE);
        } else {
            this.binding.rotationSetting.setVisibility(View.GONE);
        }

        // Computed last, after the use case and the views are set up.
        outputDirectory = getStorageDir(requireContext())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK; the request code, the result and a non-null Intent must all
        // match before its data URI is read.
        if (requestCode == this.requestCode && resultCode == -1 && data != null) {
            val contentResolver = requireActivity().contentResolver
            val projection = arrayOf<String>()
            var cursor = contentResolver.query(
                data.data!!,
                projection,
                null,
                null,
                null
            )
            // Only the first row of the cursor is read, and the cursor is closed before the path
            // is used.
            cursor!!.moveToFirst()
            val columnIndex = cursor.getColumnIndex(projection[0])
            val imagePath = cursor.getString(columnIndex)
            cursor.close()
            // Creates the shared ParamStore on first use, so the two values put next always have
            // an instance to go into.
            if (ParamStore.instance == null) {
                ParamStore.instance = ParamStore()
            }
            val paramStore = ParamStore.instance!!
            paramStore.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 170), 2)
            paramStore.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 37), imagePath)
            // Navigates by route string only after both values are stored.
            ARouter.getInstance()
                .build(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 211))
                .navigation()
        }
    }

    /**
     * Unbinds every use case so the camera is released while paused, then shuts down the stored
     * executor; onResume calls startCamera, which stores a new one.
     */
    override fun onPause() {
        Logger.log(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 50))
        cameraProvider?.unbindAll()
        binding.cameraControl.postInvalidate()
        cameraExecutor?.shutdown()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the request sent from doc() with code 101 is handled. If any permission is still
        // missing, a toast is shown and the hosting activity finishes.
        if (requestCode == 101) {
            if (hasAllPermissions()) {
                startCamera()
            } else {
                ToastUtil.showToast(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 118))
                requireActivity().finish()
            }
        }
    }

    override fun onResume() {
        Logger.log(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 162))
        // Called on every resume because onPause and onStop unbind all use cases; startCamera
        // unbinds again before binding, so only the latest set stays bound.
        startCamera()
        super.onResume()
    }

    override fun onStop() {
        Logger.log(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 203))
        // Releases the use cases when stopped, like onPause but without shutting down the
        // executor.
        cameraProvider?.unbindAll()
        binding.cameraControl.postInvalidate()
        super.onStop()
    }

    override fun initView() {

    }

    /**
     * True only when every required permission reports 0 (PackageManager.PERMISSION_GRANTED); an
     * empty permission list would count as granted.
     */
    fun hasAllPermissions() = CameraPermissions.REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            requireContext(),
            it
        ) == 0
    }

    // Initializes CameraX once, then builds and binds the use cases when the provider is ready.
    @SuppressLint("RestrictedApi", "WrongConstant")
    fun startCamera() {
        cameraExecutor = Executors.newSingleThreadExecutor()
        val context = requireContext()
        androidx.core.util.Preconditions.checkNotNull(context, "Context must not be null.")
        // Under CameraX's instance lock, an existing process-wide initialization future is reused.
        // One that already completed with an error is dropped after shutting CameraX down, so
        // initialization is tried again.
        val future = synchronized(androidx.camera.core.CameraX.INSTANCE_LOCK) {
            val hasConfigProvider = androidx.camera.core.CameraX.sConfigProvider != null
            var initFuture = androidx.camera.core.CameraX.getInstanceLocked()
            if (initFuture.isDone) {
                try {
                    initFuture.get()
                } catch (e: InterruptedException) {
                    throw RuntimeException(
                        "Unexpected thread interrupt. Should not be possible since future is already complete.",
                        e
                    )
                } catch (e: ExecutionException) {
                    androidx.camera.core.CameraX.shutdownLocked()
                    initFuture = null
                }
            }
            // When no usable future remains, CameraX is initialized. A config provider is looked
            // up from the context only if none was installed earlier, and its optional minimum log
            // level is applied before initializeInstanceLocked starts the work.
            if (initFuture == null) {
                if (!hasConfigProvider) {
                    val configProvider = androidx.camera.core.CameraX.getConfigProvider(context)
                    if (configProvider == null) {
                        throw IllegalStateException("CameraX is not configured properly. The most likely cause is you did not include a default implementation in your build such as 'camera-camera2'.")
                    }
                    androidx.core.util.Preconditions.checkState(
                        androidx.camera.core.CameraX.sConfigProvider == null,
                        "CameraX has already been configured. To use a different configuration, shutdown() must be called."
                    )
                    androidx.camera.core.CameraX.sConfigProvider = configProvider
                    val minLogLevel = configProvider.cameraXConfig.retrieveOption(CameraXConfig.OPTION_MIN_LOGGING_LEVEL, null)
                    if (minLogLevel != null) {
                        androidx.camera.core.Logger.sMinLogLevel = minLogLevel
                    }
                }
                androidx.camera.core.CameraX.initializeInstanceLocked(context)
                initFuture = androidx.camera.core.CameraX.getInstanceLocked()
            }
            initFuture
        }
        // Chains ProcessCameraProvider's app-instance function onto the init future. The direct
        // executor runs that chaining on whatever thread completes the init future.
        val providerFunction = ProcessCameraProvider.APP_INSTANCE_FUNCTION
        val directExecutor = androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor()
        val asyncFunction = androidx.camera.core.impl.utils.futures.Futures.asyncFunction(providerFunction)
        val providerFuture = androidx.camera.core.impl.utils.futures.ChainingListenableFuture(asyncFunction, future)
        future.addListener(providerFuture, directExecutor)
        // Runs on the main thread through the main executor below, which checkMainThread requires.
        // Because it is posted, it runs after the current main-thread task ends, so imageCapture
        // assigned later in doc() is already set when the bind happens.
        val cameraProviderListener = Runnable {
            cameraProvider = providerFuture.get() as ProcessCameraProvider

            // The preview starts from an empty bundle with neither resolution nor aspect ratio, so
            // the check below passes.
            val previewOptions = androidx.camera.core.impl.MutableOptionsBundle.create()
            val previewBuilder = oo0o0.Builder(previewOptions)
            val targetAspectRatioOption = OooO0O0.OPTION_TARGET_ASPECT_RATIO
            if (previewOptions.retrieveOption(targetAspectRatioOption, null) != null
                && previewBuilder.mutableConfig.retrieveOption(OooO0O0.OPTION_TARGET_RESOLUTION, null) != null
            ) {
                throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
            }
            val preview = oo0o0(previewBuilder.useCaseConfig)
            val previewView: PreviewView = binding.viewFinder
            val surfaceProvider = previewView.surfaceProvider
            val surfaceExecutor = oo0o0.DEFAULT_SURFACE_PROVIDER_EXECUTOR
            androidx.camera.core.impl.utils.Threads.checkMainThread()
            // Attaching the surface provider: with none, the preview goes INACTIVE. With one, it
            // goes ACTIVE and then either sends a pending surface request, clearing the pending
            // flag only if the send succeeds, or rebuilds its session pipeline and resets when it
            // is already attached at a resolution.
            if (surfaceProvider == null) {
                preview.mSurfaceProvider = null
                preview.mState = O00OO00.State.INACTIVE
                preview.notifyState()
            } else {
                preview.mSurfaceProvider = surfaceProvider
                preview.mSurfaceProviderExecutor = surfaceExecutor
                preview.mState = O00OO00.State.ACTIVE
                preview.notifyState()
                if (preview.mHasUnsentSurfaceRequest) {
                    if (preview.sendSurfaceRequestIfReady()) {
                        preview.sendTransformationInfoIfReady()
                        preview.mHasUnsentSurfaceRequest = false
                    }
                } else if (preview.mAttachedResolution != null) {
                    preview.mAttachedSessionConfig = preview.createPipeline(
                        preview.getCameraId(),
                        preview.mCurrentConfig as oOO00o,
                        preview.mAttachedResolution
                    ).build()
                    preview.notifyReset()
                }
            }
            previewUseCase = preview

            // captureBuilder wraps this same bundle, so inserting into captureOptions directly
            // equals inserting through captureBuilder.mutableConfig.
            val captureOptions = androidx.camera.core.impl.MutableOptionsBundle.create()
            val captureBuilder = oo00oo.Builder(captureOptions)
            val aspectRatio: Int = flashMode
            val optional = o0O000Oo.OptionPriority.OPTIONAL
            captureOptions.insertOption(targetAspectRatioOption, optional, aspectRatio)
            val flashModeOption = ImageCaptureConfig.OPTION_FLASH_MODE
            // Flash mode 2 is ImageCapture.FLASH_MODE_OFF, and capture mode 0 is
            // CAPTURE_MODE_MAXIMIZE_QUALITY.
            captureBuilder.mutableConfig.insertOption(flashModeOption, optional, 2)
            captureBuilder.mutableConfig.insertOption(ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE, optional, 0)
            // Only the aspect ratio was set, so this check passes.
            if (captureBuilder.mutableConfig.retrieveOption(targetAspectRatioOption, null) != null
                && captureBuilder.mutableConfig.retrieveOption(OooO0O0.OPTION_TARGET_RESOLUTION, null) != null
            ) {
                throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
            }
            // An explicit buffer format wins and forbids a capture processor. Otherwise the input
            // format is 35 (ImageFormat.YUV_420_888) when a capture processor exists, else 256
            // (ImageFormat.JPEG), the branch taken here since neither option was inserted.
            val bufferFormat = captureBuilder.mutableConfig.retrieveOption(ImageCaptureConfig.OPTION_BUFFER_FORMAT, null)
            if (bufferFormat != null) {
                androidx.core.util.Preconditions.checkArgument(
                    captureBuilder.mutableConfig.retrieveOption(ImageCaptureConfig.OPTION_CAPTURE_PROCESSOR, null) == null,
                    "Cannot set buffer format with CaptureProcessor defined."
                )
                captureBuilder.mutableConfig.insertOption(ImageInputConfig.OPTION_INPUT_FORMAT, optional, bufferFormat)
            } else if (captureBuilder.mutableConfig.retrieveOption(ImageCaptureConfig.OPTION_CAPTURE_PROCESSOR, null) != null) {
                captureBuilder.mutableConfig.insertOption(ImageInputConfig.OPTION_INPUT_FORMAT, optional, 35)
            } else {
                captureBuilder.mutableConfig.insertOption(ImageInputConfig.OPTION_INPUT_FORMAT, optional, 256)
            }
            val captureUseCase = oo00oo(captureBuilder.useCaseConfig)
            // The crop ratio follows a target resolution when one is set; with only an aspect
            // ratio inserted above it is not assigned here.
            val targetResolution = captureBuilder.mutableConfig.retrieveOption(OooO0O0.OPTION_TARGET_RESOLUTION, null)
            if (targetResolution != null) {
                captureUseCase.mCropAspectRatio = Rational(targetResolution.width, targetResolution.height)
            }
            // When the option is absent, the default of 2 outstanding stages meets the minimum of
            // 1.
            androidx.core.util.Preconditions.checkArgument(
                captureBuilder.mutableConfig.retrieveOption(ImageCaptureConfig.OPTION_MAX_CAPTURE_STAGES, 2) >= 1,
                "Maximum outstanding image count must be at least 1"
            )
            androidx.core.util.Preconditions.checkNotNull(
                captureBuilder.mutableConfig.retrieveOption(
                    androidx.camera.core.internal.IoConfig.OPTION_IO_EXECUTOR,
                    androidx.camera.core.impl.utils.executor.CameraXExecutors.ioExecutor()
                ),
                "The IO executor can't be null"
            )
            // Only flash modes 0, 1 and 2 are accepted; the 2 inserted above passes.
            if (captureBuilder.mutableConfig.containsOption(flashModeOption)) {
                val flashModeValue = captureBuilder.mutableConfig.retrieveOption(flashModeOption) as Int
                if (flashModeValue != 0 && flashModeValue != 1 && flashModeValue != 2) {
                    throw IllegalArgumentException("The flash mode is not allowed to set: " + flashModeValue)
                }
            }
            imageAnalysis = captureUseCase

            // A listener is created and enabled on each run and keeps the capture use case's
            // target rotation matched to how the device is held.
            object : OrientationEventListener(requireContext()) {
                override fun onOrientationChanged(orientation: Int) {
                    // imageAnalysis is assigned just before enable(), so it is already set when
                    // the first callback arrives.
                    val useCase = this@MagnifierFragment.imageAnalysis!!
                    // Maps the device orientation in degrees to a surface rotation value.
                    val rotation = when (orientation) {
                        in 45..134 -> 3
                        in 135..224 -> 2
                        in 225..314 -> 1
                        else -> 0
                    }
                    // Example: at 90 degrees the rotation is 3. If the stored rotation was 0, the
                    // builder gets 3, and since |270 - 0| % 180 is 90, any target resolution has
                    // its width and height swapped. An unknown orientation of -1 falls to the else
                    // branch and gives 0.
                    var rotationChanged = false
                    val previousRotation = useCase.getTargetRotation()
                    val currentRotation = (useCase.mCurrentConfig as OooO0O0).getTargetRotation(-1)
                    // A stored rotation of -1 means none is set yet, which counts as a change just
                    // like a different value.
                    if (currentRotation == -1 || currentRotation != rotation) {
                        val configBuilder = useCase.getUseCaseConfigBuilder(useCase.mUseCaseConfig)
                        val captureConfigBuilder = configBuilder as oo00oo.Builder
                        val outputConfig: OooO0O0 = captureConfigBuilder.useCaseConfig
                        val configRotation = outputConfig.getTargetRotation(-1)
                        if (configRotation == -1 || configRotation != rotation) {
                            (configBuilder as OooO0O0.Builder<*>).setTargetRotation(rotation)
                        }
                        if (configRotation != -1 && rotation != -1 && configRotation != rotation) {
                            val configDegrees = androidx.camera.core.impl.utils.CameraOrientationUtil.surfaceRotationToDegrees(configRotation)
                            if (Math.abs(androidx.camera.core.impl.utils.CameraOrientationUtil.surfaceRotationToDegrees(rotation) - configDegrees) % 180 == 90) {
                                val size = outputConfig.getTargetResolution(null)
                                if (size != null) {
                                    (configBuilder as OooO0O0.Builder<*>).setTargetResolution(Size(size.height, size.width))
                                }
                            }
                        }
                        // The rebuilt config becomes the use-case config. The current config is
                        // that config alone when no camera is attached; otherwise it is merged
                        // again with the camera's info and with the extended and camera configs.
                        useCase.mUseCaseConfig = captureConfigBuilder.useCaseConfig
                        val attachedCamera = useCase.getCamera()
                        if (attachedCamera == null) {
                            useCase.mCurrentConfig = useCase.mUseCaseConfig
                        } else {
                            useCase.mCurrentConfig = useCase.mergeConfigs(
                                attachedCamera.getCameraInfoInternal(),
                                useCase.mExtendedConfig,
                                useCase.mCameraConfig
                            )
                        }
                        rotationChanged = true
                    }
                    // The crop ratio is rotated by the degree difference between the previous and
                    // new rotation; for example, going from 0 to 270 degrees turns 16:9 into 9:16.
                    if (rotationChanged && useCase.mCropAspectRatio != null) {
                        val previousDegrees = androidx.camera.core.impl.utils.CameraOrientationUtil.surfaceRotationToDegrees(previousRotation)
                        useCase.mCropAspectRatio = androidx.camera.core.internal.utils.ImageUtil.getRotatedAspectRatio(
                            Math.abs(androidx.camera.core.impl.utils.CameraOrientationUtil.surfaceRotationToDegrees(rotation) - previousDegrees),
                            useCase.mCropAspectRatio
                        )
                    }
                }
            }.enable()

            // Unbinds everything, then binds the preview, capture and analysis use cases to this
            // fragment's lifecycle with lensFacing. Any exception from binding or from the lookups
            // after it is only logged.
            try {
                cameraProvider?.unbindAll()
                camera = cameraProvider?.bindToLifecycle(this, lensFacing, previewUseCase, imageAnalysis, imageCapture)
                cameraControl = camera!!.getCameraInfo()
                cameraInfo = camera!!.getCameraControl()
                // The zoom state read from CameraInfo is handed, together with this fragment, to
                // the touch callback on the viewfinder.
                val zoomState = cameraControl?.getZoomState()
                val touchListener = PreviewTouchListener(requireContext())
                touchListener.callback = PreviewTouchCallback(this, zoomState)
                binding.viewFinder.setOnTouchListener(touchListener)
            } catch (exc: Exception) {
                Log.e(logTag, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 13), exc)
            }
        }
        val mainExecutor = ContextCompat.getMainExecutor(requireContext())
        // The listener is added to the chained future's delegate with the main executor, which is
        // what puts the binding code on the main thread.
        providerFuture.mDelegate.addListener(cameraProviderListener, mainExecutor)
    }

    fun setLensFacing(lensFacing: CameraSelector) {
        // Only stores the selector; the camera switches at the next startCamera bind, for example
        // on the next resume.
        this.lensFacing = lensFacing
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }

}
