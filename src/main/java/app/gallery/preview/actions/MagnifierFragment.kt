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
import app.ui.base.vm.BindingFragment
import com.app.base.util.ToastUtil
import com.app.tools.R
import app.databinding.Layout
import com.app.tools.ui.screen.tool.camera.feature.magnifier.gesture.PreviewTouchListener
import com.app.tools.ui.screen.tool.camera.feature.util.CameraPermissions
import app.feedback.StorageDirs
import com.app.tools.ui.screen.tool.camera.feature.viewmodel.MagnifierViewModel
import com.app.tools.ui.screen.tool.camera.feature.viewmodel.MagnifierViewModelFactory
import com.common.core.lib.cache.params.ParamStore
import base.framework.common.core.support.log.Logger
import app.kv.KvStore
import androidx.lifecycle.ViewModelProvider as O000O00
import androidx.lifecycle.ViewModelStore as o00oO000
import androidx.lifecycle.ViewModel as oOo0oooO
import oO0ooO.oOoOo.o0o00o.o0oooOo0_2
import oO0ooO.oOoOo.oOoo00oO.O00OO00
import oO0ooO.oOoOo.oOoo00oO.OO00O00
import oO0ooO.oOoOo.oOoo00oO.OO0OO0
import oO0ooO.oOoOo.oOoo00oO.o000O0O
import oO0ooO.oOoOo.oOoo00oO.o0OoOo0
import oO0ooO.oOoOo.oOoo00oO.o0o00OOO
import oO0ooO.oOoOo.oOoo00oO.oo00oo
import oO0ooO.oOoOo.oOoo00oO.oo0O0O
import oO0ooO.oOoOo.oOoo00oO.oo0o0
import oO0ooO.oOoOo.oOoo00oO.oo0o00oo
import oO0ooO.oOoOo.oOoo00oO.ooO0oO0o
import oO0ooO.oOoOo.oOoo00oO.ooooooOo.OooO0O0
import oO0ooO.oOoOo.oOoo00oO.ooooooOo.o00oo0Oo
import oO0ooO.oOoOo.oOoo00oO.ooooooOo.o0O000Oo
import oO0ooO.oOoOo.oOoo00oO.ooooooOo.oOO00o
import oO0ooO.oOoOo.oOoo00oO.ooooooOo.oOOo0OOo
import oO0ooO.oOoOo.oOoo00oO.ooooooOo.oOo00Ooo

@Route(path = "/new_tools/magnifier")
class MagnifierFragment : BindingFragment<Layout>() {
    var rotationSetting = 0
    var camera: OO0OO0? = null
    var cameraProvider: o0oooOo0_2? = null
    var cameraInfo: o0OoOo0? = null
    var torchEnabled = false
    var tapToFocusEnabled = false
    var previewUseCase: oo0o0? =
        null
    var cameraExecutor: ExecutorService? =
        null
    var imageCapture: ooO0oO0o? =
        null
    var imageAnalysis: oo00oo? =
        null
    var outputDirectory: File? = null
    var cameraControl: o0o00OOO? = null

    val cameraX: Lazy<Executor> = lazy {
        ContextCompat.getMainExecutor(requireContext())
    }

    @JvmField
    var lensFacing: o000O0O = o000O0O.o0o00o

    val logTag: String =
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 77)

    var selectedMode = 1
    var flashMode = 1
    var requestCode = 2

    override fun getLayoutId(): Int {
        return R.layout.magnifier_fragment
    }

    // Returns the stored view model for this fragment or creates it through the factory.
    override fun createViewModel(): BaseViewModel {
        val factory = MagnifierViewModelFactory()
        val viewModelStore: o00oO000 = getViewModelStore()
        val canonicalName = MagnifierViewModel::class.java.canonicalName
        if (canonicalName == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
        var viewModel: oOo0oooO? = viewModelStore.ooOO0.get(key)
        if (MagnifierViewModel::class.java.isInstance(viewModel)) {
            if ((factory as Any) is O000O00.o0oooOo0_2) {
                ((factory as Any) as O000O00.o0oooOo0_2).oOoo00oO(viewModel)
            }
        } else {
            viewModel = if ((factory as Any) is O000O00.o0o00o) {
                ((factory as Any) as O000O00.o0o00o).o0o00o(key, MagnifierViewModel::class.java)
            } else {
                factory.ooOO0(MagnifierViewModel::class.java)
            }
            val previous = viewModelStore.ooOO0.put(key, viewModel)
            previous?.o0oooOo0()
        }
        return viewModel as MagnifierViewModel
    }

    override fun doc() {
        if (hasAllPermissions()) {
            startCamera()
        } else {
            oO0ooO.o0o0O0OO.o0oooOo0.ooOO0.requestPermissions(
                requireActivity(),
                CameraPermissions.REQUIRED_PERMISSIONS,
                101
            )
        }

        binding.rotationSetting.setOnClickListener(FinishActivityClickListener(this));
        binding.cameraControl.setOnClickListener(SaveImageClickListener(this));
        binding.previewUseCase.setOnClickListener(ToggleClickListener(this));
        binding.imageAnalysis.setOnClickListener(PickImageClickListener(this));
        binding.cameraExecutor.setOnProgressCallback(ProgressSliderListener(this));
        binding.lensFacing.setOnProgressCallback(ProgressListener(this));

        binding.outputDirectory.setOnClickListener(FlashlightToggleListener(this));

        val builder = ooO0oO0o.oOoo00oO(oO0ooO.oOoOo.oOoo00oO.ooooooOo.OO0OO0.oo0o0OOo())
        val imageCaptureConfig = if (flashMode == 0) {
            Size(720, 960)
        } else {
            Size(720, 1280)
        }
        val targetResolutionOption = OooO0O0.oOoOo
        builder.ooOO0.oOoOo0o(
            targetResolutionOption,
            o0O000Oo.o0o00o.OPTIONAL,
            imageCaptureConfig
        )
        builder.ooOO0.oOoOo0o(
            oOo00Ooo.o00oOOO0,
            o0O000Oo.o0o00o.OPTIONAL,
            0
        )
        if (builder.ooOO0.oOoOo(OooO0O0.oOoo00oO, null) != null
            && builder.ooOO0.oOoOo(targetResolutionOption, null) != null
        ) {
            throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
        }

        imageCapture = ooO0oO0o(builder.o0o00o())

        val context: Context = requireActivity()
        val contentResolver = context.contentResolver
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
        if (!KvStore.getBoolean(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 226), false)) {
            this.binding.rotationSetting.setVisibility(View.VISIBLE);
        } else {
            this.binding.rotationSetting.setVisibility(View.GONE);
        }

        outputDirectory = StorageDirs.getOutputDirectory(requireContext())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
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
            cursor!!.moveToFirst()
            val columnIndex = cursor.getColumnIndex(projection[0])
            val imagePath = cursor.getString(columnIndex)
            cursor.close()
            if (ParamStore.instance == null) {
                ParamStore.instance = ParamStore()
            }
            val paramStore = ParamStore.instance!!
            paramStore.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 170), 2)
            paramStore.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 37), imagePath)
            ARouter.getInstance()
                .build(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 211))
                .navigation()
        }
    }

    override fun onPause() {
        Logger.log(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 50))
        cameraProvider?.oOoo00oO()
        binding.cameraControl.postInvalidate()
        cameraExecutor?.shutdown()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 101) {
            if (hasAllPermissions()) {
                startCamera()
            } else {
                ToastUtil.show(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 118))
                requireActivity().finish()
            }
        }
    }

    override fun onResume() {
        Logger.log(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 162))
        startCamera()
        super.onResume()
    }

    override fun onStop() {
        Logger.log(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 203))
        cameraProvider?.oOoo00oO()
        binding.cameraControl.postInvalidate()
        super.onStop()
    }

    override fun initView() {

    }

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
        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0OO(context, "Context must not be null.")
        val future = synchronized(oo0o00oo.o0OO0O0O) {
            val hasConfigProvider = oo0o00oo.oooOoOOo != null
            var initFuture = oo0o00oo.o0o00o()
            if (initFuture.isDone) {
                try {
                    initFuture.get()
                } catch (e: InterruptedException) {
                    throw RuntimeException(
                        "Unexpected thread interrupt. Should not be possible since future is already complete.",
                        e
                    )
                } catch (e: ExecutionException) {
                    oo0o00oo.o0OoOoO()
                    initFuture = null
                }
            }
            if (initFuture == null) {
                if (!hasConfigProvider) {
                    val configProvider = oo0o00oo.oOoo00oO(context)
                    if (configProvider == null) {
                        throw IllegalStateException("CameraX is not configured properly. The most likely cause is you did not include a default implementation in your build such as 'camera-camera2'.")
                    }
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOoOo0o(
                        oo0o00oo.oooOoOOo == null,
                        "CameraX has already been configured. To use a different configuration, shutdown() must be called."
                    )
                    oo0o00oo.oooOoOOo = configProvider
                    val minLogLevel = configProvider.cameraXConfig.oOoOo(oo0O0O.o0oo0OO0, null)
                    if (minLogLevel != null) {
                        OO00O00.ooOO0 = minLogLevel
                    }
                }
                oo0o00oo.oOoOo(context)
                initFuture = oo0o00oo.o0o00o()
            }
            initFuture
        }
        val providerFunction = oO0ooO.oOoOo.o0o00o.ooOO0.ooOO0
        val directExecutor = oOO00oo0.ooOO0.ooOO0.o0o00o.oOoOo.o0oo0OO0()
        val asyncFunction = oO0ooO.oOoOo.oOoo00oO.ooooooOo.oo00oo.oO0ooO.o0OoOoO(providerFunction)
        val providerFuture = oO0ooO.oOoOo.oOoo00oO.ooooooOo.oo00oo.oO0ooO.o0o00o(asyncFunction, future)
        future.addListener(providerFuture, directExecutor)
        val cameraProviderListener = Runnable {
            cameraProvider = providerFuture.get() as o0oooOo0_2

            val previewOptions = oO0ooO.oOoOo.oOoo00oO.ooooooOo.OO0OO0.oo0o0OOo()
            val previewBuilder = oo0o0.oOoo00oO(previewOptions)
            val targetAspectRatioOption = OooO0O0.oOoo00oO
            if (previewOptions.oOoOo(targetAspectRatioOption, null) != null
                && previewBuilder.ooOO0.oOoOo(OooO0O0.oOoOo, null) != null
            ) {
                throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
            }
            val preview = oo0o0(previewBuilder.o0o00o())
            val previewView: PreviewView = binding.viewFinder
            val surfaceProvider = previewView.surfaceProvider
            val surfaceExecutor = oo0o0.oOO0OO00
            oOO00oo0.ooOO0.ooOO0.o0o00o.oOoOo.o0OO0O0O()
            if (surfaceProvider == null) {
                preview.oOoOOOO0 = null
                preview.o0o00o_3 = O00OO00.oOoo00oO.INACTIVE
                preview.o0OO0O0O()
            } else {
                preview.oOoOOOO0 = surfaceProvider
                preview.o0OO0O0O = surfaceExecutor
                preview.o0o00o_3 = O00OO00.oOoo00oO.ACTIVE
                preview.o0OO0O0O()
                if (preview.oOOoOoOO) {
                    if (preview.o0o00O0o()) {
                        preview.o0OooooO()
                        preview.oOOoOoOO = false
                    }
                } else if (preview.oo0oo0oo_3 != null) {
                    preview.oO0ooO_3 = preview.oo0oOoOO(
                        preview.o0o00o(),
                        preview.o0OoOoO_3 as oOO00o,
                        preview.oo0oo0oo_3
                    ).o0oooOo0()
                    preview.oOoOOOO0()
                }
            }
            previewUseCase = preview

            val captureOptions = oO0ooO.oOoOo.oOoo00oO.ooooooOo.OO0OO0.oo0o0OOo()
            val captureBuilder = oo00oo.o0oooOo0_2(captureOptions)
            val aspectRatio: Int = flashMode
            val optional = o0O000Oo.o0o00o.OPTIONAL
            captureOptions.oOoOo0o(targetAspectRatioOption, optional, aspectRatio)
            val flashModeOption = oOOo0OOo.o000oooO
            captureBuilder.ooOO0.oOoOo0o(flashModeOption, optional, 2)
            captureBuilder.ooOO0.oOoOo0o(oOOo0OOo.o00oOOO0, optional, 0)
            if (captureBuilder.ooOO0.oOoOo(targetAspectRatioOption, null) != null
                && captureBuilder.ooOO0.oOoOo(OooO0O0.oOoOo, null) != null
            ) {
                throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
            }
            val bufferFormat = captureBuilder.ooOO0.oOoOo(oOOo0OOo.o0OooooO, null)
            if (bufferFormat != null) {
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oo0oOoOO(
                    captureBuilder.ooOO0.oOoOo(oOOo0OOo.o0o00O0o, null) == null,
                    "Cannot set buffer format with CaptureProcessor defined."
                )
                captureBuilder.ooOO0.oOoOo0o(o00oo0Oo.ooOO0, optional, bufferFormat)
            } else if (captureBuilder.ooOO0.oOoOo(oOOo0OOo.o0o00O0o, null) != null) {
                captureBuilder.ooOO0.oOoOo0o(o00oo0Oo.ooOO0, optional, 35)
            } else {
                captureBuilder.ooOO0.oOoOo0o(o00oo0Oo.ooOO0, optional, 256)
            }
            val captureUseCase = oo00oo(captureBuilder.o0o00o())
            val targetResolution = captureBuilder.ooOO0.oOoOo(OooO0O0.oOoOo, null)
            if (targetResolution != null) {
                captureUseCase.oOO0OO00 = Rational(targetResolution.width, targetResolution.height)
            }
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oo0oOoOO(
                captureBuilder.ooOO0.oOoOo(oOOo0OOo.o0oo0OO0, 2) >= 1,
                "Maximum outstanding image count must be at least 1"
            )
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0OO(
                captureBuilder.ooOO0.oOoOo(
                    oO0ooO.oOoOo.oOoo00oO.oooo0O0o.o0OoOoO.oooOoOOo,
                    oOO00oo0.ooOO0.ooOO0.o0o00o.oOoOo.o0O0Ooo0()
                ),
                "The IO executor can't be null"
            )
            if (captureBuilder.ooOO0.oOoo00oO(flashModeOption)) {
                val flashModeValue = captureBuilder.ooOO0.ooOO0(flashModeOption) as Int
                if (flashModeValue != 0 && flashModeValue != 1 && flashModeValue != 2) {
                    throw IllegalArgumentException("The flash mode is not allowed to set: " + flashModeValue)
                }
            }
            imageAnalysis = captureUseCase

            object : OrientationEventListener(requireContext()) {
                override fun onOrientationChanged(orientation: Int) {
                    val useCase = this@MagnifierFragment.imageAnalysis!!
                    // Maps the device orientation in degrees to a surface rotation value.
                    val rotation = when (orientation) {
                        in 45..134 -> 3
                        in 135..224 -> 2
                        in 225..314 -> 1
                        else -> 0
                    }
                    var rotationChanged = false
                    val previousRotation = useCase.ooOO00O()
                    val currentRotation = (useCase.o0OoOoO_3 as OooO0O0).o0oo0OO0(-1)
                    if (currentRotation == -1 || currentRotation != rotation) {
                        val configBuilder = useCase.oOO00oo0(useCase.o0oooOo0_4)
                        val captureConfigBuilder = configBuilder as oo00oo.o0oooOo0_2
                        val outputConfig: OooO0O0 = captureConfigBuilder.o0o00o()
                        val configRotation = outputConfig.o0oo0OO0(-1)
                        if (configRotation == -1 || configRotation != rotation) {
                            (configBuilder as OooO0O0.ooOO0).oOoOo(rotation)
                        }
                        if (configRotation != -1 && rotation != -1 && configRotation != rotation) {
                            val configDegrees = oOO00oo0.ooOO0.ooOO0.o0o00o.oOoOo.oo0Oo0Oo(configRotation)
                            if (Math.abs(oOO00oo0.ooOO0.ooOO0.o0o00o.oOoOo.oo0Oo0Oo(rotation) - configDegrees) % 180 == 90) {
                                val size = outputConfig.oOOoOoOO(null)
                                if (size != null) {
                                    (configBuilder as OooO0O0.ooOO0).ooOO0(Size(size.height, size.width))
                                }
                            }
                        }
                        useCase.o0oooOo0_4 = captureConfigBuilder.o0o00o()
                        val attachedCamera = useCase.ooOO0()
                        if (attachedCamera == null) {
                            useCase.o0OoOoO_3 = useCase.o0oooOo0_4
                        } else {
                            useCase.o0OoOoO_3 = useCase.oO0ooO(
                                attachedCamera.o0o0O0OO(),
                                useCase.oOoOo_3,
                                useCase.ooOO00O_3
                            )
                        }
                        rotationChanged = true
                    }
                    if (rotationChanged && useCase.oOO0OO00 != null) {
                        val previousDegrees = oOO00oo0.ooOO0.ooOO0.o0o00o.oOoOo.oo0Oo0Oo(previousRotation)
                        useCase.oOO0OO00 = oOO00oo0.ooOO0.ooOO0.o0o00o.oOoOo.oOooO0(
                            Math.abs(oOO00oo0.ooOO0.ooOO0.o0o00o.oOoOo.oo0Oo0Oo(rotation) - previousDegrees),
                            useCase.oOO0OO00
                        )
                    }
                }
            }.enable()

            try {
                cameraProvider?.oOoo00oO()
                camera = cameraProvider?.ooOO0(this, lensFacing, previewUseCase, imageAnalysis, imageCapture)
                cameraControl = camera!!.oOoOo()
                cameraInfo = camera!!.o0oooOo0()
                val zoomState = cameraControl?.oo0oo0oo()
                val touchListener = PreviewTouchListener(requireContext())
                touchListener.callback = PreviewTouchCallback(this, zoomState)
                binding.viewFinder.setOnTouchListener(touchListener)
            } catch (exc: Exception) {
                Log.e(logTag, oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 13), exc)
            }
        }
        val mainExecutor = ContextCompat.getMainExecutor(requireContext())
        providerFuture.oo0oo0oo_3.addListener(cameraProviderListener, mainExecutor)
    }

    fun setLensFacing(lensFacing: o000O0O) {
        this.lensFacing = lensFacing
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }

}
