package com.britetro.tigerott.data.remote;

import android.text.TextUtils;

class XorCipher {


    private static volatile String keyOverride;

    static void setKeyOverride(String key) {
        keyOverride = (key == null || key.trim().isEmpty()) ? null : key.trim();
    }

    // Override first, then the built-in key, then the legacy key provider.
    private static String currentKey() {
        if (!TextUtils.isEmpty(keyOverride)) return keyOverride;
        if (!TextUtils.isEmpty("XOR_KEY_PLACEHOLDER")) return "XOR_KEY_PLACEHOLDER";
        try { return com.britetro.tigerott.remote.DecInterceptor.getKeyValue(); } catch (Throwable t) { return null; }
    }

    // XORs the input with the repeating key; the same call encodes requests and decodes responses.
    public static String xor(String input) {
        try {
            String key = currentKey();
            if (input == null || key == null) return null;
            char[] keyChars = key.toCharArray();
            char[] inputChars = input.toCharArray();
            char[] output = new char[inputChars.length];
            for (int i = 0; i < inputChars.length; i++) {
                output[i] = (char) (inputChars[i] ^ keyChars[i % keyChars.length]);
            }
            return new String(output);
        } catch (Exception ignored) {}
        return null;
    }
}
