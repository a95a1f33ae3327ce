/*
 * Runs the screen for creating or editing a special request: a product name, optional
 * instructions, a quantity counter and an attached photo. onCreate reads the intent extras,
 * chooses create mode when a search query was passed and edit mode otherwise, wires the listeners,
 * and hands the view model's LiveData to observer classes that receive this activity. Photo
 * attachment goes through AttachPhotoHelper. Tapping the upload button or the image clears the
 * helper's photoFile and starts the permission requests. onRequestPermissionsResult keeps
 * requesting until camera and both storage permissions are held, and dispatchActivityResult turns
 * the camera bitmap or gallery Uri into a File, stores it in the helper and passes it on for
 * display. submitRequest reads the counter, the two texts and the helper's photoFile and sends
 * them to the view model.
 */
package ru.cynetro.tons.ui.specialrequest

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tons.consumer.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.core.ActivityCreateSpecialRequestBinding
import app.core.AppBarBinding
import app.core.AppUtils
import app.core.BaseActivity
import app.core.SpecialRequestActivityBase
import app.core.FileConsumer
import app.core.AttachPhotoHelper
import app.core.SpecialRequestBinder
import app.core.SpecialRequestErrorObserver
import app.core.SpecialRequestObserver
import app.core.SpecialRequestProgressObserver
import app.core.hide
import app.core.isGranted
import app.core.show
import ru.cynetro.tons.ui.productdetail.AmountTextView

/**
 * Implements FileConsumer so a photo resolved in dispatchActivityResult can come back through
 * consume and be shown.
 */
class SpecialRequestActivity : SpecialRequestActivityBase(), FileConsumer {

    /**
     * A non-null value means create mode; it is also the initial product name.
     */
    private var searchQuery: String? = null
    /**
     * Assigned in onCreate right after setContentView; any use before that throws because it is
     * lateinit.
     */
    lateinit var attachPhotoBottomSheetDelegate: AttachPhotoHelper
    /**
     * Built by hand: it inflates the layout with no parent, looks up every required child by ID,
     * and throws a NullPointerException naming the first absent ID. NONE mode means no
     * synchronisation, so it should only be read from the UI thread.
     */
    val binding: ActivityCreateSpecialRequestBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_create_special_request, null, false)

        // Reports the first required child view that the layout lacks
        fun missing(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        val counterItemLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.counterItemLayout)
            ?: missing(R.id.counterItemLayout)
        val imageButtonDec = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.imageButtonDec)
            ?: missing(R.id.imageButtonDec)
        val imageButtonInc = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.imageButtonInc)
            ?: missing(R.id.imageButtonInc)
        val instructionsEditText = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.instructionsEditText)
            ?: missing(R.id.instructionsEditText)
        val photoImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.photoImageView)
            ?: missing(R.id.photoImageView)
        val productNameEditText = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.productNameEditText)
            ?: missing(R.id.productNameEditText)
        val submitButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.submitButton)
            ?: missing(R.id.submitButton)
        val textViewAmount = ViewBindings.findChildViewById<AmountTextView>(view, R.id.textViewAmount)
            ?: missing(R.id.textViewAmount)
        val tilInstructions = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.tilInstructions)
            ?: missing(R.id.tilInstructions)
        val tilProductName = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.tilProductName)
            ?: missing(R.id.tilProductName)
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbarSpecialRequest)
            ?: missing(R.id.toolbarSpecialRequest)
        // The toolbar is an included layout, so it gets its own AppBarBinding from the found view.
        val toolbarSpecialRequest = AppBarBinding.bind(toolbarView)
        val uploadPhotoButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.uploadPhotoButton)
            ?: missing(R.id.uploadPhotoButton)
        val viewProgressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.viewProgressBar)
            ?: missing(R.id.viewProgressBar)

        // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
        ActivityCreateSpecialRequestBinding(
            view as RelativeLayout, counterItemLayout, imageButtonDec, imageButtonInc, instructionsEditText,
            photoImageView, productNameEditText, submitButton, textViewAmount, tilInstructions, tilProductName,
            toolbarSpecialRequest, uploadPhotoButton, viewProgressBar
        )
    }
    /**
     * Activity-scoped view model from viewModels(), so it outlives configuration changes.
     */
    val viewModel: SpecialRequestViewModel by viewModels()
    /**
     * -1 means there is no existing request to load; it is checked at the end of onCreate.
     */
    private var itemId: Int = -1
    /**
     * Used only for display. In edit mode quantity starts at 0, so this value is shown truncated
     * to an Int.
     */
    var itemQuantity: Double = 1.0
    /**
     * The counter value that submitRequest sends; the decrement button never takes it below 0.
     */
    var quantity: Int = 1

    private var isEditState: Boolean = true

    /**
     * Reports RESULT_OK whether or not anything was submitted, because both the toolbar close
     * button and Back end here.
     */
    fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Closes the helper's loading dialog before showing the file, so the dialog is not left over
     * the preview.
     */
    override fun consume(photoFile: File) {
        attachPhotoBottomSheetDelegate.loadingDialog.value.dismiss()
        showPhoto(binding, photoFile)
    }

    /**
     * Only RESULT_OK results are handled, and only codes 211 and 212; the base class sees every
     * result first. prev is the helper's activity, if it implements FileConsumer, and the resolved
     * file is passed to it.
     */
    override fun dispatchActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.dispatchActivityResult(data, requestCode, resultCode)
        with(attachPhotoBottomSheetDelegate) {
            if (resultCode == Activity.RESULT_OK) {
                val prev: FileConsumer? = activity as? FileConsumer
                var file: File? = null
                when (requestCode) {
                    // Photo taken with the camera, delivered as a bitmap in the extras
                    211 -> {
                        // A missing or non-bitmap extra returns here, so no file is written.
                        val image = data?.extras?.get("data") as? Bitmap ?: return
                        // Compresses at JPEG quality 100. The name has the form
                        // JPEG_yyyyMMdd_HHmmss_.jpg, and Locale.ENGLISH keeps the timestamp digits
                        // in ASCII.
                        val context: Context = activity
                        val outputStream = ByteArrayOutputStream()
                        image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        val byteArray = outputStream.toByteArray()
                        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
                        val fileName = "JPEG_" + timeStamp + "_.jpg"
                        var savedPath: String? = null
                        // Below Android Q the bytes go into a Tons folder under the app's external
                        // Pictures directory. From Q on they go through MediaStore instead.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            val directory = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Tons")
                            directory.mkdirs()
                            val imageFile = File(directory.absolutePath + "/" + fileName)
                            imageFile.parentFile?.mkdirs()
                            if (!imageFile.exists()) {
                                imageFile.createNewFile()
                            }
                            FileOutputStream(imageFile).use { it.write(byteArray) }
                            savedPath = imageFile.absolutePath
                        } else {
                            val values = ContentValues()
                            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName.split("/").last())
                            values.put(
                                MediaStore.MediaColumns.MIME_TYPE,
                                MimeTypeMap.getSingleton()
                                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName))
                            )
                            values.put(
                                MediaStore.MediaColumns.RELATIVE_PATH,
                                if (fileName.contains("/")) {
                                    Environment.DIRECTORY_PICTURES + "/Tons/" + fileName.split("/").firstOrNull()
                                } else {
                                    Environment.DIRECTORY_PICTURES + "/Tons"
                                }
                            )
                            var uri: Uri? = null
                            try {
                                // Inserting creates the MediaStore row, the bytes are then written
                                // to its Uri, and AppUtils resolves a file path for that Uri.
                                uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                                if (uri != null) {
                                    context.contentResolver.openOutputStream(uri)?.use {
                                        it.write(byteArray)
                                        it.flush()
                                    }
                                }
                                if (uri != null) {
                                    savedPath = AppUtils.getFilePath(context, uri)
                                }
                            } catch (e: Exception) {
                                // If any step throws, the inserted row is deleted so no empty
                                // image entry remains; savedPath stays null.
                                if (uri != null) {
                                    context.contentResolver.delete(uri, null, null)
                                }
                            }
                        }
                        // The bitmap is released once its bytes have been copied out.
                        image?.recycle()
                        // With no path, neither photoFile nor consume is touched, so the helper
                        // keeps the null set when the picker was opened.
                        if (savedPath != null) {
                            file = File(savedPath)
                            photoFile = file
                            prev?.consume(file)
                        }
                    }

                    // Photo picked from the gallery
                    212 -> {
                        if (data != null) {
                            data.data?.let { uri ->
                                // Get the path from the Uri
                                val path = AppUtils.getFilePath(activity, uri)
                                // When no path resolves, only Google Photos content Uris are
                                // copied; any other Uri leaves file null, which is stored in
                                // photoFile while consume is skipped.
                                if (path.isNullOrEmpty()) {
                                    val uriString = uri.toString()
                                    val myFile: File
                                    if (uriString.startsWith("content://com.google.android.apps.photos.content")) {
                                        val inputStream = activity.contentResolver.openInputStream(uri)
                                        if (inputStream != null) {
                                            // The copy goes to a temp file in the default
                                            // temporary directory, marked for deletion when the
                                            // JVM exits.
                                            myFile = File.createTempFile("photo", ".tmp")
                                            myFile.deleteOnExit()
                                            inputStream.use {
                                                FileOutputStream(myFile).use { fileOutputStream ->
                                                    val buf = ByteArray(1024)
                                                    var len: Int
                                                    len = inputStream.read(buf)
                                                    while (len != -1) {
                                                        fileOutputStream.write(buf, 0, len)
                                                        len = inputStream.read(buf)
                                                    }
                                                    fileOutputStream.flush()
                                                }
                                            }
                                            file = myFile
                                        }
                                    }
                                } else {
                                    file = File(path)
                                }
                                photoFile = file
                                file?.let { prev?.consume(it) }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Back behaves like the close button and always finishes with RESULT_OK.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    /**
     * Sends the counter as a Double, the typed name and instructions, and the delegate's current
     * photo, which is null if none was chosen since the picker was last opened.
     */
    fun submitRequest() = with(binding) {
        // The Int counter is sent as a Double, for example 3 becomes 3.0. Null text is passed
        // through as null.
        viewModel.editSpecialRequest(quantity.toDouble(), attachPhotoBottomSheetDelegate.photoFile,
            productNameEditText.text?.toString(), instructionsEditText.text?.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to binding happens here, so the layout is inflated at this point.
        setContentView(binding.root)
        // The helper must exist before the click listeners below and the result callbacks use it.
        attachPhotoBottomSheetDelegate = AttachPhotoHelper(this)
        // Each observer receives the activity, so the loaded request, progress, errors and the
        // submit result are all applied to this screen.
        viewModel.specialRequest.observe(this, SpecialRequestBinder(this))
        viewModel.progress.observe(this, SpecialRequestProgressObserver(this))
        viewModel.error.observe(this, SpecialRequestErrorObserver(this))
        viewModel.result.observe(this, SpecialRequestObserver(this))
        touchFocusEnabled = false
        with(binding) {
            // The extras are keyed by this class's full name. Missing extras default to null, -1
            // and 1.0.
            searchQuery = intent.getStringExtra("ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity.EXTRA_SEARCH_QUERY")
            itemId = intent.getIntExtra("ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity.EXTRA_ITEM_ID", -1)
            itemQuantity = intent.getDoubleExtra("ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity.EXTRA_ITEM_QTT", 1.0)

            // Create mode depends only on the search query extra being present, not on itemId.
            val isCreateState = searchQuery != null
            isEditState = isCreateState

            toolbarSpecialRequest.toolbar.apply {
                setTitle(if (isCreateState) R.string.special_request_title else R.string.edit_special_request_title)
                setNavigationIcon(R.drawable.ic_close)
                setNavigationContentDescription(getString(R.string.close))
                setNavigationOnClickListener { finishWithResult() }
            }

            // photoFile is cleared before the permission chain starts, so a cancelled pick leaves
            // no photo for submitRequest.
            uploadPhotoButton.setOnClickListener {
                with(attachPhotoBottomSheetDelegate) {
                    photoFile = null
                    requestPermissions()
                }
            }

            // Tapping the shown photo also re-opens the picker, with the same reset.
            photoImageView.setOnClickListener {
                with(attachPhotoBottomSheetDelegate) {
                    photoFile = null
                    requestPermissions()
                }
            }

            // Create mode starts the counter at 1. Edit mode starts at 0 and shows itemQuantity
            // instead; for example, 2.7 shows "2" while quantity stays 0 until a button is tapped.
            quantity = if (isCreateState) 1 else 0
            textViewAmount.text = if (quantity != 0) quantity.toString() else itemQuantity.toInt().toString()
            imageButtonDec.setOnClickListener {
                // Clamps at zero: from 0, decrementing stays at 0.
                quantity = if (quantity - 1 < 0) 0 else quantity - 1
                textViewAmount.text = quantity.toString()
            }
            imageButtonInc.setOnClickListener {
                // The pre-increment adds 1 and assigning the result back leaves quantity exactly
                // one higher.
                quantity = ++quantity
                textViewAmount.text = quantity.toString()
            }

            productNameEditText.apply {
                if (isCreateState) {
                    // Only create mode pre-fills the name. Setting the text also fires the watcher
                    // added below, which enables the instructions field.
                    searchQuery?.let { setText(it) }
                }
            }
            submitButton.apply {
                text = if (isCreateState) getString(R.string.special_request_button_create_submit)
                else getString(R.string.edit_special_request_submit)
                setOnClickListener { submitRequest() }
            }

            // The instructions hint becomes the label followed by the localised "optional" word in
            // parentheses.
            val optional = "(${getString(R.string.optional)})"
            tilInstructions.apply {
                hint = getString(R.string.special_request_additional_instructions) + " " + optional
            }

            // Keeps the instructions tied to the name. An empty name hides the name's end icon,
            // disables the instructions field and clears its text, so instructions cannot outlive
            // a deleted name.
            tilProductName.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // do nothing by default
                }

                override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if (text != null && text.isNotEmpty()) {
                        tilProductName.isEndIconVisible = true
                        tilInstructions.isEnabled = true
                    } else {
                        tilProductName.isEndIconVisible = false
                        tilInstructions.isEnabled = false
                        tilInstructions.editText?.text = null
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                    // do nothing by default
                }
            })

            // In edit mode the stored request is fetched, and SpecialRequestBinder fills the
            // screen when it arrives.
            if (itemId != -1) {
                viewModel.loadSpecialRequest(itemId)
            }
        }
    }

    /**
     * Denied results do nothing. After a grant of 10, 11 or 12, the other two permissions are
     * checked in a fixed order, the first one missing is requested, and launchAction runs only
     * when all three are held. For example, granting camera (10) with write already held but read
     * missing requests 12. Code 22 launches directly.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        with(attachPhotoBottomSheetDelegate) {
            if (isGranted(grantResults)) {
                // Request codes: 10 camera, 11 write storage, 12 read storage
                when (requestCode) {
                    10 -> {
                        if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            requestWriteStoragePermission(11)
                        } else if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            requestReadStoragePermission(12)
                        } else {
                            launchAction()
                        }
                    }
                    11 -> {
                        if (!hasPermission(Manifest.permission.CAMERA)) {
                            requestCameraPermission(10)
                        } else if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            requestReadStoragePermission(12)
                        } else {
                            launchAction()
                        }
                    }
                    12 -> {
                        if (!hasPermission(Manifest.permission.CAMERA)) {
                            requestCameraPermission(10)
                        } else if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            requestWriteStoragePermission(11)
                        } else {
                            launchAction()
                        }
                    }
                    22 -> launchAction()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Hides the upload button and shows the image view, then loads a local file with a
         * cross-fade, or else the itemPhoto string. If both are null, the view is shown with no
         * new image requested. Glide runs with the application context, so the load is not bound
         * to this activity's lifecycle, and RoundedCorners(10) rounds the corners by 10 pixels.
         */
        fun showPhoto(binding: ActivityCreateSpecialRequestBinding, photoFile: File? = null, itemPhoto: String? = null) {
            binding.uploadPhotoButton.hide()
            with(binding) {
                photoImageView.show()
                val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(10))
                when {
                    photoFile != null -> {
                        val request = Glide.with(photoImageView.context.applicationContext).load(photoFile)
                            .transition(DrawableTransitionOptions.withCrossFade())
                        request.apply(requestOptions)
                        request.into(photoImageView)
                    }
                    itemPhoto != null -> {
                        Glide.with(photoImageView.context.applicationContext).load(itemPhoto)
                            .apply(requestOptions).into(photoImageView)
                    }
                }
            }
        }
    }
}
