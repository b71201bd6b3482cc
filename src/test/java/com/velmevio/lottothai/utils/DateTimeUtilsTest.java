/*
 * Checks that both date utilities turn service timestamps into Thai text with Thai month names and
 * Buddhist-era years, which are the Gregorian year plus 543 (2026 becomes 2569). The older
 * DateTimeUtils gives full, abbreviated and weekday forms. DateTimeUtilsNew gives a zero-padded
 * form that shows the word for today in place of the current date.
 */
package com.velmevio.lottothai.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import standin.AppTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(AppTestRunner.class)
public class DateTimeUtilsTest {
    private static final String SERVICE = "yyyy-MM-dd'T'HH:mm:ss";

    @Test
    public void datesShowThaiMonthsAndBuddhistYears() {
        RuntimeEnvironment.getApplication();
        DateTimeUtils old = DateTimeUtils.INSTANCE;
        // The older full form keeps a leading space, which DateTimeUtilsNew.getFullDate does not
        // have.
        assertEquals(" 16 ธันวาคม 2569", old.getFullDate("2026-12-16T00:00:00", SERVICE));
        assertEquals("วันที่ 5 ม.ค. 2569", old.getSimpleDate("2026-01-05T08:00:00", SERVICE));
        assertEquals("ประจำวันอาทิตย์ ที่ 20 ธันวาคม 2569", old.getFullDateDay("2026-12-20T00:00:00", SERVICE));
        assertEquals("ประจำวันเสาร์ ที่ 19 ธันวาคม 2569", old.getFullDateDay("2026-12-19T00:00:00", SERVICE));
        assertEquals("1 พ.ย.", old.getSimpleDateMonth("2026-11-01", "yyyy-MM-dd"));
        // Empty input yields an empty string rather than a parse failure.
        assertEquals("", old.getSimpleDateMonth("", "yyyy-MM-dd"));

        DateTimeUtilsNew utils = DateTimeUtilsNew.INSTANCE;
        assertEquals("16 ธันวาคม 2569", utils.getFullDate("2026-12-16T00:00:00", SERVICE));
        assertEquals("01 พ.ย. 2569", utils.getFormatNormal("2026-11-01T00:00:00", SERVICE, false));
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern(SERVICE));
        assertEquals("วันนี้", utils.getFormatNormal(now, SERVICE, false));
        // Characters 11 to 15 of a SERVICE-formatted timestamp are HH:mm, the time shown in
        // brackets when the last argument is true.
        assertEquals("วันนี้ (" + now.substring(11, 16) + " น.)", utils.getFormatNormal(now, SERVICE, true));
    }
}
