package com.fenrenix.cheese.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Spanned;
import android.text.style.URLSpan;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings' clear cache and the links of card text. */
@RunWith(RobolectricTestRunner.class)
public class CacheUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void clearCacheFilesEmptiesWhatGetCacheSizeCounts() throws Exception {
        File dir = new File(context.getCacheDir(), "pics");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.jpg"))) {
            out.write(new byte[1536]);
        }
        assertEquals("1.50KB", CacheUtil.getCacheSize(context));

        CacheUtil.clearCacheFiles(context);

        assertEquals("0K", CacheUtil.getCacheSize(context));
        assertTrue(!dir.exists());
    }

    @Test
    public void formatSizeStepsUnitsBy1024() {
        assertEquals("0K", CacheUtil.formatSize(1023));
        assertEquals("5.00MB", CacheUtil.formatSize(5242880));
        assertEquals("2.00GB", CacheUtil.formatSize(2.0 * 1024 * 1024 * 1024));
    }

    @Test
    public void bareLinksInCardTextBecomeLinks() {
        Spanned text = HtmlLinkUtil.toLinkedHtml("看 http://example.com/a 和 <b>粗</b>", context);
        URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, spans.length);
        assertEquals("http://example.com/a", spans[0].getURL());
        assertEquals("看 http://example.com/a 和 粗", text.toString());
    }
}
