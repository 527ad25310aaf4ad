/*
 * Builds request signatures: buildSignString joins params as key=value pairs with &, toUpperCase
 * normalises the string, and sign returns its MD5 as lowercase hex.
 */
package com.zj.zjdsp.common.sign;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 签名: k=v&k=v 串, 转大写后取MD5
 */
public class SignUtils {

    /**
     * @param sort      按key排序
     * @param skipEmpty 跳过空值(null或"")
     */
    public static String buildSignString(Map<String, String> params, boolean sort, boolean skipEmpty) {
        // Without sort, keys follow the map's iteration order, which a HashMap does not fix.
        List<String> keys = new ArrayList<>(params.keySet());
        if (sort) Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            String value = params.get(key);
            // Sorted {a=1, b=null} gives "a=1&b=" with skipEmpty false, and "a=1" with it true.
            if (skipEmpty && (value == null || value.isEmpty())) continue;
            // The separator goes only between pairs, so the string never starts or ends with &.
            if (sb.length() > 0) sb.append('&');
            sb.append(key).append('=').append(value == null ? "" : value);
        }
        return sb.toString();
    }

    public static String toUpperCase(String s) {
        // Locale.ROOT keeps the result the same in every device locale; null maps to "".
        return s == null ? "" : s.toUpperCase(Locale.ROOT);
    }

    public static String sign(String s) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as unsigned, and %032x pads leading zeros so the hex is
            // always 32 characters.
            return String.format("%032x", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
