/*
 * Static helpers for an Android app: blank-text checks, date parsing and formatting with
 * SimpleDateFormat in the device's default locale and time zone, dp-to-pixel conversion via
 * App.context's display density, yuan and fen amount conversion with BigDecimal, decimal trimming,
 * discount label text and filling a two-row image grid. formatString chains parseDate into
 * formatTime, and parseDate and initImage rely on isNull to skip blank entries. Each method that
 * formats or parses builds its own SimpleDateFormat on every call, so no formatter instance is
 * shared between calls or threads.
 */
package com.belnotia.saas.utils;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.belnotia.saas.R;
import com.belnotia.saas.app.App;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class StringUtils {

    /**
     * Treats null, empty or whitespace-only text, and the literal word null in any letter case, as
     * absent; for example "  " and "NULL" both return true.
     */
    public static boolean isNull(String str) {
        return str == null || str.trim().equals("") || str.equalsIgnoreCase("null");
    }

    /**
     * 判断是否是同一天
     *
     * @param putDate  传进来的日期
     * @param thisDate 当前日期
     * @return
     */
    public static boolean isSameDay(Date putDate, Date thisDate) {
        boolean sameDay = false;
        if (putDate == null || thisDate == null)
            return sameDay;
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(putDate);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(thisDate);
        // Both Calendars use the default time zone, so the two instants are compared as local
        // calendar days; a null on either side has already returned false.
        if (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)) {
            sameDay = true;
        }
        return sameDay;
    }

    /**
     * 获得当天的日期数据
     *
     * @param time
     * @return
     */
    public static Date HHmmThisDate(String time) {
        // Expects "H:m" text such as "09:30"; without a colon the [1] index throws, and non-digit
        // parts throw NumberFormatException from parseInt.
        String hour = time.split(":")[0];
        String min = time.split(":")[1];
        int hour_int = Integer.parseInt(hour);
        int min_int = Integer.parseInt(min);
        Calendar calendar = Calendar.getInstance();
        // Only hour and minute are replaced, so seconds and milliseconds stay those of the current
        // moment; the lenient Calendar rolls out-of-range values forward, e.g. "25:00" lands at
        // 01:00 of the next day.
        calendar.setTime(new Date(System.currentTimeMillis()));
        calendar.set(Calendar.HOUR_OF_DAY, hour_int);
        calendar.set(Calendar.MINUTE, min_int);
        return calendar.getTime();
    }

    // 将日期按指定格式格式化成字符串
    public static String formatTime(Date date, String pattern) {
        // Each call builds a new formatter in the default locale; an invalid pattern throws
        // IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(date);
    }

    // 将日期格式转化为字符串的格式
    public static String formatString(String time, String pattern) {
        // The input must match "yyyy-MM-dd HH:mm:ss"; pattern only controls the output. Text that is
        // blank or in another layout is returned as it is.
        Date date = parseDate(time, "yyyy-MM-dd HH:mm:ss");
        return date == null ? time : formatTime(date, pattern);
    }

    /**
     * 根据手机的分辨率从dp 的单位转成 px(像素)
     */
    public static int dp2px(float value) {
        float scale = App.context.getResources()
                .getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: at density
        // 2.75, 10 dp gives 27.5 + 0.5 = 28.
        return (int) (value * scale + 0.5f);

    }

    /**
     * Returns the first argument whose toString is non-null and non-empty, checking value and then
     * loopValues in order, so get(null, "", "a") gives "a". If none qualifies, the result is
     * whatever the last candidate produced: get("", null) is null while get("", "") is "".
     */
    public static String get(Object value, Object... loopValues) {
        String result = value == null ? null : value.toString();
        if ((result == null || result.isEmpty()) && loopValues.length != 0) {
            for (int i = 0; i < loopValues.length; i++) {
                result = loopValues[i] == null ? null : loopValues[i].toString();
                if (result != null && !result.isEmpty()) {
                    break;
                }
            }
        }
        return result;
    }

    public static String getThisDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date thisDate = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(thisDate);
    }

    // 获取与今天相隔指定天数的日期
    public static String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // distanceDay may be negative for past days; the Calendar is lenient, so a day-of-month of
        // 30 plus 5 rolls into the next month rather than failing.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dft.format(endDate);
    }

    //把一个规定格式的字符串转换成日期并返回
    @SuppressLint("SimpleDateFormat")
    public static Date parseDate(String date, String format) {
        // Null, blank or "null" text returns null without parsing.
        if (isNull(date)) {
            return null;
        }
        Date target = null;
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        try {
            // DateFormat.parse reads from the start and ignores trailing text that doesn't match;
            // text whose start doesn't match throws ParseException, which is logged and turned
            // into a null return, so callers must handle null.
            target = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return target;
        }
        return target;
    }

    /**
     * Rebuilds two rows of image tiles from comma-separated URLs: entries 0 to 2 go into rvTop and
     * 3 onward into rvMiddle, blank entries are skipped, and an add tile follows the images. Each
     * delete icon's tag is the entry's index in the split array, skipped blanks counted, and the
     * add tile's tag is 6, so the shared listener can tell them apart by getTag.
     */
    public static void initImage(LinearLayout rvTop, LinearLayout rvMiddle, String urlList, View.OnClickListener
            listener) {
        rvTop.removeAllViews();
        rvMiddle.removeAllViews();
        String[] imageNameArray = urlList.split(",");
        // Spare width of a row of three tiles after the dp_30 reserve, split between the two gaps:
        // with row width W, tile T and reserve R it is (W - 3T - R) / 2, so 1000, 300 and 90 give
        // 5 px.
        int margin = (int) ((rvTop.getWidth() - App
                .context.getResources().getDimension(R.dimen.dp_107) * 3 - App
                .context.getResources().getDimension(R.dimen.dp_30)) / 2);
        for (int i = 0; i < imageNameArray.length; i++) {
            if (!isNull(imageNameArray[i])) {
                View view = LayoutInflater.from(App.context).inflate(R.layout
                        .image_delete_layout, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) App.context
                        .getResources().getDimension(R.dimen.dp_107), (int) App.context.getResources()
                        .getDimension(R.dimen.dp_107));
                // Indices 1 and 4 are the middle tile of each row, so margins on both its sides
                // space the three tiles evenly.
                if (i == 1 || i == 4) {
                    layoutParams.setMargins(margin, 0, margin, 0);
                }
                view.setLayoutParams(layoutParams);
                View imageDelete = view.findViewById(R.id.image_delete);
                ImageView imageAdd = view.findViewById(R.id.image_add);
                Glide.with(App.context).load(imageNameArray[i]).into(imageAdd);
                imageDelete.setTag(i);
                imageDelete.setOnClickListener(listener);
                if (i < 3) {
                    rvTop.addView(view);
                } else {
                    rvMiddle.addView(view);
                }
            }
        }
        LinearLayout.LayoutParams marginParams = new LinearLayout.LayoutParams((int) App.context
                .getResources().getDimension(R.dimen.dp_107), (int) App.context.getResources()
                .getDimension(R.dimen.dp_107));
        // The add tile takes the middle-slot margins when it becomes the second item in its row,
        // that is when the array holds 1 or 4 entries and the first is not blank.
        if (!isNull(imageNameArray[0])) {
            if (imageNameArray.length == 1 || imageNameArray.length == 4) {
                marginParams.setMargins(margin, 0, margin, 0);
            }
        }
        ImageView imageView = new ImageView(App.context, null);
        imageView.setPadding(0, (int) App.context.getResources().getDimension(R.dimen.dp_7), (int) App
                .context.getResources().getDimension(R.dimen.dp_7), 0);
        imageView.setLayoutParams(marginParams);
        imageView.setImageResource(R.mipmap.icon_image_add);
        imageView.setTag(6);
        imageView.setOnClickListener(listener);
        // Counts array entries, blanks included: fewer than 3 puts the add tile in the top row, 3
        // to 5 in the middle row, and 6 or more adds none. An empty urlList splits into one blank
        // entry, so only the add tile appears, in the top row and without margins.
        if (imageNameArray.length < 3) {
            rvTop.addView(imageView);
        } else if (imageNameArray.length < 6) {
            rvMiddle.addView(imageView);
        }
    }

    /**
     * Uses the default locale's NumberFormat with at most digits fraction digits and no grouping,
     * e.g. 1234.5678 with 2 gives "1234.57".
     */
    public static String double2String(double number, int digits) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(digits);
        numberFormat.setGroupingUsed(false);
        String str = numberFormat.format(number);
        if (str.contains(".")) {
            String leftStr = str.split("\\.")[0];
            String rightStr = str.split("\\.")[1];
            // Scans the fraction from the right for the last non-zero digit and keeps everything
            // up to it; if every digit is zero only the integer part is returned, so "3.10"
            // becomes "3.1" and "3.00" becomes "3".
            for (int i = rightStr.length(); i > 0; i--) {
                if (!rightStr.substring(i - 1, i).equals("0")) {
                    return leftStr + "." + rightStr.substring(0, i);
                }
            }
            return leftStr;
        } else {
            return str;
        }
    }

    /**
     * Text longer than limit is cut to its first limit characters plus "...", e.g. ("abcdef", 3)
     * gives "abc..."; shorter text is returned unchanged and null stays null.
     */
    public static String subStringByLimit(String str, int limit) {
        if (str != null) {
            StringBuilder stringBuilder = new StringBuilder(str);
            if (stringBuilder.length() > limit) {
                stringBuilder = new StringBuilder(stringBuilder.substring(0, limit));
                stringBuilder.append("...");
            }
            return stringBuilder.toString();
        }
        return null;
    }

    public static int yuan2Fen(String yuanStr) {
        if (yuanStr == null) {
            return 0;
        }
        BigDecimal yuan = new BigDecimal(yuanStr);
        // Moving the decimal point two places converts yuan to fen exactly, then intValue drops
        // any remaining fraction: "12.345" becomes 1234.5 and then 1234. Non-numeric text throws
        // NumberFormatException from the BigDecimal constructor.
        yuan = yuan.movePointRight(2);
        return yuan.intValue();
    }

    public static String fen2Yuan(String fenStr) {
        if (fenStr == null) {
            return "0";
        }

        // Input must be a whole number of fen; Long.valueOf throws NumberFormatException
        // otherwise.
        long fenLong = Long.valueOf(fenStr);
        BigDecimal fenDecimal = BigDecimal.valueOf(fenLong);

        BigDecimal defaultValue = fenDecimal.setScale(2);
        BigDecimal multiplier = new BigDecimal(100);
        // The dividend has scale 2 and 100 has scale 0, so the exact quotient keeps two decimals:
        // "1234" gives "12.34" and "5" gives "0.05".
        BigDecimal yuan = defaultValue.divide(multiplier);
        return yuan.toString();
    }

    /**
     * Builds a label of three segments (single visit, course card, product) separated by "   |".
     * Each value is compared to "100" as text; null or exactly "100" prints the no-discount
     * wording, and any other value goes to BigDecimalUtils.div with "10" and 1, whose result is
     * placed between the segment name and 折.
     */
    public static String discount(String singleDiscount, String courseDiscount, String productDiscount) {
        StringBuilder discountBuilder = new StringBuilder();
        if (singleDiscount == null || singleDiscount.equals("100")) {
            discountBuilder.append("单次无折   |");
        } else {
            String singleDiscountStr = BigDecimalUtils.div(singleDiscount, "10", 1);
            discountBuilder.append("单次");
            discountBuilder.append(singleDiscountStr);
            discountBuilder.append("折   |");
        }

        if (courseDiscount == null || courseDiscount.equals("100")) {
            discountBuilder.append("疗程卡无折   |");
        } else {
            String courseDiscountStr = BigDecimalUtils.div(courseDiscount, "10", 1);
            discountBuilder.append("疗程卡");
            discountBuilder.append(courseDiscountStr);
            discountBuilder.append("折   |");
        }

        if (productDiscount == null || productDiscount.equals("100")) {
            discountBuilder.append("产品无折");
        } else {
            String productDiscountStr = BigDecimalUtils.div(productDiscount, "10", 1);
            discountBuilder.append("产品");
            discountBuilder.append(productDiscountStr);
            discountBuilder.append("折");
        }

        return discountBuilder.toString();
    }
}
