/*
 * Helpers that Base64-encode a string and produce a MAC address string. The address is either the
 * device's wlan0 or eth0 hardware address read through NetworkInterface, or a random unicast
 * address. A failed lookup falls back to 02:00:00:00:00:00.
 */
package com.britetro.tigerott.utils;

import android.util.Base64;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class StringUtils {

    private static final String FALLBACK_MAC = "02:00:00:00:00:00";

    private StringUtils() { /* no instances */ }

    public static String base64Encode(String stringToEncode) {
        // getBytes uses the platform default charset, and Base64.DEFAULT adds a line break at the
        // end of the output.
        return new String(Base64.encode(stringToEncode.getBytes(), Base64.DEFAULT));
    }

    public static String getMacAddress() {
        // Both interfaces are read before choosing; wlan0 wins whenever it yields anything other
        // than the fallback.
        String wlan = getWlan0Mac();
        String eth = getEth0Mac();
        if (!wlan.equals(FALLBACK_MAC)) return wlan;
        if (!eth.equals(FALLBACK_MAC)) return eth;
        return FALLBACK_MAC;
    }

    public static String getEth0Mac() {
        return getInterfaceMac("eth0");
    }

    public static String getWlan0Mac() {
        return getInterfaceMac("wlan0");
    }

    private static String getInterfaceMac(String interfaceName) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (!intf.getName().equalsIgnoreCase(interfaceName)) continue;
                byte[] mac = intf.getHardwareAddress();
                // An interface without a hardware address yields the fallback at once, and no
                // further interfaces are searched.
                if (mac == null) return FALLBACK_MAC;
                StringBuilder buf = new StringBuilder();
                for (byte aMac : mac) {
                    // Masking with 0xFF stops negative bytes from printing as eight hex digits,
                    // and the zero pad keeps two digits per byte, e.g. -1 gives ff and 10 gives
                    // 0a.
                    String hex = Integer.toHexString(aMac & 0xFF);
                    if (hex.length() == 1) hex = "0" + hex;
                    buf.append(hex).append(":");
                }
                // Removes the trailing colon left by the loop.
                if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Exception ignored) { /* fall through to fallback */ }
        // Reached when no interface matches or enumeration throws.
        return FALLBACK_MAC;
    }

    public static String getRandomMacAddress() {
        byte[] addr = new byte[6];
        new Random().nextBytes(addr);
        // Clear the multicast bit so the address is unicast.
        addr[0] = (byte) (addr[0] & 0xFE);
        // A capacity of 18 covers the 17 characters of six hex pairs and five colons.
        StringBuilder buf = new StringBuilder(18);
        for (byte b : addr) {
            if (buf.length() > 0) buf.append(":");
            // %02x prints a negative byte as its unsigned value, e.g. -1 prints ff, so each byte
            // is exactly two digits.
            buf.append(String.format("%02x", b));
        }
        return buf.toString();
    }
}
