package com.xb.wxj.dev.videoedit.home

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.xb.wxj.dev.videoedit.R
import com.xb.wxj.dev.videoedit.net.bean.BRMaterialBean
import com.xb.wxj.dev.videoedit.ui.dialog.DownModelVideoAndMusicDialog
import com.xb.wxj.dev.videoedit.utils.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Rules: the download-and-compose dialog's progress (downloads in equal shares, then each clip,
 * the join and the music in equal shares, up to 100 and never back), and a template without
 * material.
 */
@RunWith(RobolectricTestRunner::class)
class ComposeProgressTest : HomeTestBase() {

    private fun percents(seen: List<String>, prefix: String) =
        seen.filter { it.startsWith(prefix) }.map { it.removePrefix(prefix).removeSuffix("%").toInt() }

    private fun record(view: TextView): MutableList<String> {
        val seen = ArrayList<String>()
        view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (seen.lastOrNull() != s.toString()) seen.add(s.toString())
            }
        })
        return seen
    }

    @Test
    fun progressClimbsInSharesToAHundredAndTheJoinedVideoComesBack() {
        login("13800000041")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Clips already in the download cache (as a second use of a template finds them) and large
        // enough that the editor reports several steps for each.
        val clips = listOf("t3_c1", "t3_c2", "t3_c3")
        for (id in clips) File(FileUtils.getInstance().cacheDownLoderDir, "$id.mp4").writeBytes(ByteArray(300 * 1024) { (it % 251).toByte() })
        var out: String? = null
        val dialog = DownModelVideoAndMusicDialog(host, "music2",
            ArrayList(clips.map { BRMaterialBean(it, 0L, 3000L) })) { out = it }
        dialog.show()
        val seen = record(dialog.findViewById(R.id.progressTv)!!)
        waitAdvancing(60000) { out != null }

        // music + 3 clips: four download shares of 25
        assertEquals(listOf(25, 50, 75, 100), percents(seen, "下载中").filter { it % 25 == 0 }.distinct())
        val editing = percents(seen, "合成中")
        assertTrue("several editing steps: $editing", editing.size > 6)
        assertEquals("editing never goes back: $editing", editing.sorted(), editing)
        assertTrue("editing stays within 1..100: $editing", editing.all { it in 1..100 })
        assertEquals("editing ends at 100: $editing", 100, editing.last())
        // 3 clips, the join and the music: five shares of 20; the clips alone reach 60
        assertTrue(editing.contains(60))
        assertEquals("合成成功", seen.last())
        assertFalse(dialog.isShowing)
        // the stand-in editor joins by appending: three clips of 300 KB
        assertEquals(3L * 300 * 1024, File(out!!).length())
    }

    @Test
    fun aTemplateWithoutMaterialSaysSoAndCloses() {
        login("13800000042")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var out: String? = null
        val dialog = DownModelVideoAndMusicDialog(host, "music1", ArrayList()) { out = it }
        dialog.show()
        val seen = record(dialog.findViewById(R.id.progressTv)!!)
        waitAdvancing { !dialog.isShowing }
        assertEquals("该模板未获取到素材", seen.last())
        assertEquals(null, out)
    }
}
