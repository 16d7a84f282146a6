/*
 * Divides v1 by v2, for example div("2", "3", 2) gives "0.67". A zero v2 throws
 * ArithmeticException.
 */
package com.belnotia.saas.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtils {

    //除法，四舍五入保留scale位
    public static String div(String v1, String v2, int scale) {
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, RoundingMode.HALF_UP).toString();
    }
}
