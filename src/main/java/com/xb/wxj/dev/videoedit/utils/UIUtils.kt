/*
 * Helpers in one singleton object cover screen metrics and dp conversion, asset reading and file
 * copying, names taken from URLs, phone number checks and masking, clipboard reads and writes, APK
 * installation, installed-package lookups, keyboard control and device brand detection. Each
 * method works on its own arguments and on system services. The only shared mutable state is the
 * last click timestamp used by isClickAllowed. getCopy calls clearClipboard after a successful
 * read, and getAppByVersionInfo calls isAvilible before it reads package info, so each of those
 * pairs must stay consistent.
 */
package com.xb.wxj.dev.videoedit.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.MineToolBean
import com.xb.wxj.dev.videoedit.net.bean.UserBean

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

object UIUtils {

    /**
     * Height in pixels from the current display metrics, falling back to 0 if resources or metrics
     * are null; getScreenWidth below does the same for width.
     */
    fun getScreenHeight(context: Context) = context.resources?.displayMetrics?.heightPixels ?: 0

    fun getScreenWidth(context: Context) = context.resources?.displayMetrics?.widthPixels ?: 0

    /**
     * Converts dp to pixels by multiplying by the display density and rounding half up through
     * +0.5 and truncation, e.g. 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px; the receiver
     * string of run plays no part in the result.
     */
    fun dip2px(context: Context, dpValue:Float) ="".run {
        val density = context.resources.displayMetrics.density
        (dpValue * density + 0.5f).toInt()
    }

    /**
     * Copies the view's current width and height into margin params, sets x and y as the left and
     * top margins along with right and bottom, then wraps the result as FrameLayout.LayoutParams,
     * so the view always ends up with that params type.
     */
    fun setLayout(view: View, x: Int, y: Int, right: Int = 0, bottom: Int = 0) {
        view.layoutParams = ViewGroup.MarginLayoutParams(view.layoutParams)
            .apply { setMargins(x, y, right, bottom) }
            .let { marginLayoutParams -> FrameLayout.LayoutParams(marginLayoutParams) }
    }

    /**
     * 获取Asset 目录下对应的文件名文件数据
     */
    fun getJson(fileName: String?, context: Context?): String {
        // Lines are appended without separators, so an asset with lines "a" and "b" returns "ab";
        // an IOException returns whatever was read so far, which is empty if the open failed.
        val stringBuilder = StringBuilder()
        try {
            // A null context or fileName fails at !! with a NullPointerException, which this catch
            // does not handle.
            val bf = BufferedReader(InputStreamReader(context?.assets!!.open(fileName!!)))
            bf.use {
            var line: String?
            while ((bf.readLine().also { line = it }) != null) {
                stringBuilder.append(line)
            }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    /**
     * Returns false when the source is missing, is not a regular file or cannot be read, or when
     * any exception occurs; it returns true only after the whole stream is written to newPathName,
     * which is overwritten if it already exists.
     */
    fun fileCopy(context: Context, oldPathName: String?, newPathName: String):Boolean{
        try {
            val oldFile = File(oldPathName)
            if (!oldFile.exists()){
                Log.e("copyFile","copyFile:  oldFile not exist.")
                return false
            } else if (!oldFile.isFile){
                Log.e("copyFile","copyFile:  oldFile not file.")
                return false
            } else if (!oldFile.canRead()) {
                Log.e("copyFile","copyFile:  oldFile cannot read.")
                return false
            }

            // A xingStar folder is created under the external storage root if absent; mkdir
            // creates only the last path segment.
            val path = Environment.getExternalStorageDirectory().absolutePath + File.separator + "xingStar"

            val fileL = File(path);
            if(!fileL.exists()){
                fileL.mkdir();
            }

            FileInputStream(oldPathName).use { fileInputStream ->     //读入原文件
            FileOutputStream(newPathName).use { fileOutputStream ->
            val buffer = ByteArray(1024)
            var byteRead: Int
            // Copies in 1024-byte chunks until read returns -1 at end of stream; byteRead limits
            // each write to the bytes actually read, so a final partial chunk is not padded.
            while ((fileInputStream.read(buffer).also { byteRead = it }) != -1) {
                fileOutputStream.write(buffer, 0, byteRead)
            }
            fileInputStream.close()
            fileOutputStream.flush()
            fileOutputStream.close()
            return true
            } }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun fileExists(filePath: String): Boolean {
        val file = File(filePath)
        return file.exists()
    }

    fun getFileNameFromUrl(url: String): String {
        // Takes everything after the last '/', e.g. "a/b/clip.mp4" gives "clip.mp4"; with no '/'
        // lastIndexOf is -1 and the whole string comes back.
        return url.substring(url.lastIndexOf('/') + 1)
    }

    fun getFileTypeFromUrl(url: String): String {
        // Same rule with '.', e.g. "a/clip.mp4" gives "mp4", but "v1.2/clip" gives "2/clip", and a
        // string with no dot comes back whole.
        return url.substring(url.lastIndexOf('.') + 1)
    }

    fun getVideoName(url: String): String {
        val type: String = url.substring(url.lastIndexOf('.') + 1)
        // The new name joins the fixed prefix, the text from TimeUtils.getCurrTime2, the current
        // epoch millis and the extension taken as in getFileTypeFromUrl.
        return "alioss_video_" + TimeUtils.getCurrTime2() + System.currentTimeMillis()+ "." + type
    }

    /**
     * 手机号格式验证
     */
    fun regexPhone(phone: String): Boolean {
        // Accepts exactly 11 digits whose first two are 13 to 19; matches() requires the whole
        // string to fit, so 13812345678 passes while 12812345678 or any 10-digit number fails.
        val regex = "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}\$"
        val p: Pattern = Pattern.compile(regex)
        val m: Matcher = p.matcher(phone)
        return m.matches()
    }

    /**
     *    设置手机号
     */
    fun changPhoneNumber(phoneNumber: String?): String {
        val phone = StringBuffer()
        // Input longer than 10 characters keeps the first 3 characters and characters 7 to 10 with
        // **** in between, so 13812345678 becomes 138****5678; 10 or fewer characters give an
        // empty string, and null throws at !!.
        if (phoneNumber!!.length > 10) {
            phone.append(phoneNumber.substring(0, 3)).append(
                phoneNumber.substring(3, 7).replace(phoneNumber.substring(3, 7), "****")
            ).append(phoneNumber.substring(7, 11))
        }
        return phone.toString()
    }


    /**
     *    改变textView 渐变色
     */
    fun setTextViewStyles(context: Context, c1: Int, c2: Int, textView: TextView) {
        val width: Float = textView.paint.measureText(textView.text.toString())
        val textHeight = textView.paint.textSize

        // c1 and c2 arrive as color resource ids and are resolved here; the gradient runs
        // horizontally from x 0 to the measured width of the current text, and CLAMP extends the
        // end colors past that width.
        val c1 = ContextCompat.getColor(context, c1)
        val c2 = ContextCompat.getColor(context, c2)
        val lg = LinearGradient(
            0f, 0f, width, 0f, c1,
            c2, Shader.TileMode.CLAMP
        )
        // The shader stays on the view's paint until it is replaced, so text set later reuses this
        // gradient and its old width; invalidate redraws with it now.
        textView.paint.setShader(lg)
        textView.invalidate()
    }

    /**
     *    复制内容
     */
    fun copy(context: Context, data: String) {
        // The plain-text clip gets a null label; if the service lookup yields null, nothing is
        // copied.
        val cmb: ClipboardManager? = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText(null, data)
        cmb?.setPrimaryClip(clip)
    }

    /**
     * Shared by every caller of this object; it starts at 0, so the first call is always allowed.
     */
    private var lastClickTime: Long = 0
    fun isClickAllowed(): Boolean {
        val currentTime = System.currentTimeMillis()
        // The timestamp updates even on rejected calls, so taps at 0, 600 and 1200 ms allow only
        // the first, because each gap from the previous tap is 600 ms.
        val result = currentTime - lastClickTime >= 1000L
        lastClickTime = currentTime
        return result
    }

    /**
     * 安装下载的应用
     * @param mContext
     * @param apkName
     */
    fun install(mContext: Context, apkName: String) {
        //获取下载apk文件夹路径
        val apkPath = File(FileUtils.getInstance().getCacheDownLoderDir().absolutePath, apkName)
        // Does nothing when the APK is not in the download cache directory.
        if (!apkPath.exists()) return
        val intent = Intent()
        //执行动作
        intent.action = Intent.ACTION_VIEW
        // Assigning flags replaces any earlier flags with the read grant; NEW_TASK is added so the
        // intent can start from a non-Activity context.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val fileUri = FileProvider.getUriForFile(
                mContext,
                "com.xb.wxj.dev.videoedit.fileprovider", apkPath
            )//在AndroidManifest中的android:authorities值
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On Android O and later, if installs from this app are not yet allowed, a
                // permission request goes through the context cast to Activity, which throws for a
                // non-Activity context; the method does not wait for the result and still launches
                // the installer.
                if (!mContext.packageManager.canRequestPackageInstalls()) {
                    ActivityCompat.requestPermissions(
                        mContext as Activity,
                        arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES), 6666
                    )
                }
            }
        } else {
            intent.setDataAndType(
                Uri.parse("file://$apkPath"),
                "application/vnd.android.package-archive"
            )
        }
        // The installer starts only if at least one activity can handle the intent.
        val resInfoList = mContext.packageManager.queryIntentActivities(intent, 0)
        if (resInfoList.size > 0) {
            mContext.startActivity(intent)
        }
    }

    //获取使用的工具List
    fun getToolList(userBean: UserBean?): MutableList<MineToolBean>{
        // Ids 1, 2 and 3 always come first and id 6 always comes last; my_ident 0, 1 or 2 inserts
        // id 4, 3 inserts id 5, and null or any other value inserts nothing, so my_ident 3 gives
        // ids 1, 2, 3, 5, 6.
        val result = ArrayList<MineToolBean>()
        result.add(MineToolBean(1, R.mipmap.mine_user_tic_tok, "抖音账号"))
        result.add(MineToolBean(2, R.mipmap.mine_pinpaijingxiao, "品牌/商家"))
        result.add(MineToolBean(3, R.mipmap.mine_share, "分享"))
        when (userBean?.my_ident) {
            0 -> {
                result.add(MineToolBean(4, R.mipmap.mine_shangjiaruzhu, "商家入驻"))
            }
            1 -> {
                result.add(MineToolBean(4, R.mipmap.mine_shangjiaruzhu, "商家入驻"))
            }
            2 -> {
                result.add(MineToolBean(4, R.mipmap.mine_shangjiaruzhu, "商家入驻"))
            }
            else -> {
                // This branch is reached only for null or values outside 0 to 2, so the check
                // picks out 3.
                if (userBean?.my_ident == 3){
                    result.add(MineToolBean(5, R.mipmap.mine_stores_management, "店铺管理"))
                }
            }
        }
        result.add(MineToolBean(6, R.mipmap.fans_ico, "粉丝团队"))
        return result
    }

    /**
     * 获取粘贴板数据
     */
    fun getCopy(context: Context): String {
        // Returns the first clip item's text only when the clip is plain text and non-empty, then
        // clears the clipboard, so reading also consumes the content; every other case returns an
        // empty string.
        val mClipboardManager: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 如果粘贴板里没有内容
        if (!mClipboardManager.hasPrimaryClip()) {
            return("")
        } else {

            // 获取粘贴板类型
            val clipDescription: ClipDescription = mClipboardManager.getPrimaryClipDescription()!!
            if (clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                // 如果是文本信息
                val clipData = mClipboardManager.getPrimaryClip()!!
                // 从数据集中获取（粘贴）第一条文本数据
                val item = clipData.getItemAt(0)
                // Only item 0 is read, and any further items are ignored.
                if (item.getText() != null && !TextUtils.isEmpty(item.getText().toString())) {
                    val content: String = item.text.toString()
                    val s = "粘贴板内容$content"
                    println(s)
                    // 在获取到数据，可以在完成操作后清除粘贴板内容
                    this.clearClipboard(context)
                    return content
                }
            }
        }
        return ""
    }

    /**
     * 清除粘贴板内容
     */
    fun clearClipboard(context: Context) {
        // Re-sets the current clip and then assigns null to the text property; with no primary
        // clip, !! throws and the catch only prints the trace, leaving the clipboard unchanged.
        val mClipboardManager: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        try {
            val clipData =  mClipboardManager.getPrimaryClip()!!
            mClipboardManager.setPrimaryClip(clipData)
            mClipboardManager.text = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 判断是否安装了应用
     */
    fun isAvilible(context: Context? , packageName: String): Boolean {
        //获取所有已安装程序的包信息
        val pinfo = context?.getPackageManager()
            ?.getInstalledPackages(0)
        // Copies every installed package name into a list and checks membership; a null context
        // leaves the list empty and returns false.
        val pName: MutableList<String> = ArrayList()
        if (pinfo != null) {
            for (i in pinfo.indices) {
                val pn = pinfo[i].packageName
                pName.add(pn)
            }
        }
        return pName.contains(packageName) //判断是否存在pk名
    }

    fun getAppByVersionInfo(context: Context , packageName: String): String {
        // Returns the fixed prefix alone when the package is not installed or the lookup fails,
        // and otherwise the prefix followed by versionName; a null versionName is appended as the
        // text "null".
        var version_title = "douyin_vi_android_version/"
        if (isAvilible(context ,packageName)){
            val packageManager: PackageManager = context.packageManager
            try {
                val packInfo = packageManager.getPackageInfo(packageName, 0)
                version_title = "douyin_vi_android_version/" + packInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        return version_title
    }

    /**
     * 判断软键盘是否打开
     */
    fun isSHowKeyboard(context: Context , v : View):Boolean {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // hideSoftInputFromWindow returns true only if it hid a visible keyboard, so the keyboard
        // is shown again at once; the check briefly hides and re-shows it to leave its state as
        // found.
        val isOpen = imm.hideSoftInputFromWindow(v.windowToken, 0)
        if (isOpen) {
            imm.showSoftInput(v, 0)
        }
        return isOpen
    }

    /**
     * 打开键盘
     */
    fun showKeyboard(editText: EditText) {
        // The field is made focusable and is focused first because showSoftInput acts on the view
        // that holds input focus.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val imm: InputMethodManager =
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }

    /**
     * 通用emptyView
     */
    fun setEmptyTxt(context: Context, emptyTv: TextView, content:String ,icon:Int) {
        emptyTv.text = content
        // Places the icon in the top slot, above the text, and clears the start, end and bottom
        // drawables.
        emptyTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(context, icon),
            null,
            null)
    }

    //获取版本号 versionCode
    @SuppressLint("ObsoleteSdkInt")
    fun getAppVersionCode(context: Context, packageName:String): Int{
        // longVersionCode is read only on API 28 and later and is truncated to Int; on older
        // versions or when the package is not found the code stays 0, and the fixed fallback
        // 220200 is returned, as it also is for a real code of 0.
        var versionCode = 0
        val packageManager: PackageManager = context.packageManager
        try {
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Log.d("version", packageInfo.longVersionCode.toString() + "")
                versionCode = packageInfo.longVersionCode.toInt();
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return if (0 == versionCode) 220200 else versionCode
    }

    /**
     * 获取手机品牌
     *
     * @return 手机品牌
     */
    private fun getPhoneBrand(): String {
        // Lowercases Build.MANUFACTURER with the default locale; a null or empty value gives
        // "unknown".
        val data = Build.MANUFACTURER
        return if (data != null && data.isNotEmpty()) {
            data.lowercase(Locale.getDefault())
        } else
            "unknown"
    }

    /**
     * 是否是华为品牌
     */
    fun isHuaWei(): Boolean {
        // Matches when the lowercased manufacturer contains any listed substring, e.g. a
        // manufacturer of HUAWEI becomes "huawei" and matches.
        val phoneBrand = getPhoneBrand()
        return phoneBrand.contains("huawei")
            || phoneBrand.contains("HUAWEI")
            || phoneBrand.contains("honor")
            || phoneBrand.contains("HONOR")
            || phoneBrand.contains("nova")
            || phoneBrand.contains("NOVA")
            || phoneBrand.contains("OCE")
    }
}
