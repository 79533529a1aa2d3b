/*
 * Shows a PDF, passed as bytes in the "file" extra, as swipeable page images in a ViewPager.
 * loadPdf writes the bytes to a fixed file in internal storage and renders each page to a bitmap
 * with PdfRenderer. It then hands the bitmaps to PdfActivityPagerAdapter. When the extra is
 * missing or empty, or the file cannot be read, it sets RESULT_NO_FILE and finishes, so the caller
 * learns of it through the activity result.
 */
package uy.com.tordevel.miantel.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import kotlin.io.use
import kotlin.use
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.databinding.ActivityPdfBinding
import uy.com.tordevel.miantel.ui.adapters.PdfActivityPagerAdapter

class PdfActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPdfBinding
    private lateinit var pdfActivityPagerAdapter: PdfActivityPagerAdapter
    lateinit var viewPager: ViewPager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf)
        // Looked up after setContentView, which loadPdf needs to have run.
        this.viewPager = findViewById(R.id.pdfViewPager)
        loadPdf()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var ret = false
        // The toolbar's up arrow acts as back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            ret = true
        } else {
            ret = super.onOptionsItemSelected(item)
        }
        return ret
    }

    private fun loadPdf() {
        val bitmaps = ArrayList<Bitmap>()
        if (intent.hasExtra("file")) {
            // A present but null extra returns with no result set, which leaves the activity open
            // with no pages.
            val b: ByteArray = intent.getByteArrayExtra("file") ?: return
            if (b.isEmpty()) {
                sendResult(RESULT_NO_FILE)
                return
            }
            // Always bill.pdf under filesDir, so each load overwrites the last one.
            val cacheFile = File(filesDir, "$TEMP_FILE_NAME.$TEMP_FILE_EXTENSION")
            FileOutputStream(cacheFile).use { it.write(b) }
            // PdfRenderer reads from a seekable file descriptor, hence the round trip through a
            // file.
            try { ParcelFileDescriptor.open(cacheFile, ParcelFileDescriptor.MODE_READ_ONLY).use { parcelFileDescriptor ->
                PdfRenderer(parcelFileDescriptor).use { pdfRenderer ->
                    for (i in 0 until pdfRenderer.pageCount) {
                        // Only one page may be open at a time, so use closes each page before the
                        // next opens. The bitmap takes the page size in points: a 612×792 page
                        // gives a 612×792 ARGB_8888 bitmap of about 1.9 MB.
                        pdfRenderer.openPage(i).use {
                            val bitmap = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
                            // Null clip and transform render the whole page scaled to fill the
                            // bitmap.
                            it.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            bitmaps.add(bitmap)
                        }
                    }
                }
            } } catch (e: IOException) {
                // An IOException from opening or parsing the file ends the activity with
                // RESULT_NO_FILE.
                sendResult(RESULT_NO_FILE)
                return
            }
            // The adapter is built only after every page has been rendered.
            pdfActivityPagerAdapter = PdfActivityPagerAdapter(this, bitmaps)
            viewPager.adapter = pdfActivityPagerAdapter
        } else {
            sendResult(RESULT_NO_FILE)
        }
    }

    private fun openWithDialog(file: File) {
        val target = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.fromFile(file), "application/pdf")
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }
        val intent = Intent.createChooser(target, getString(R.string.dialog_open_pdf))
        try {
            startActivity(intent)
            sendResult(RESULT_DONE)
        } catch (e: ActivityNotFoundException) {
            sendResult(RESULT_NO_APP)
        }
    }

    private fun sendResult(code: Int) {
        // The result is set before finish so that the caller receives it.
        setResult(code)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

const val INTENT_PDF = 0x6F
const val RESULT_DONE = 0
const val RESULT_NO_APP = 1
const val RESULT_NO_FILE = -1
/**
 * Together with the name below it, this gives the cache file name bill.pdf used by loadPdf.
 */
private const val TEMP_FILE_EXTENSION = "pdf"
private const val TEMP_FILE_NAME = "bill"
