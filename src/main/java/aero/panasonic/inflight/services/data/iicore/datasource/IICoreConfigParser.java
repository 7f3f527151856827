package aero.panasonic.inflight.services.data.iicore.datasource;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits an IICore configuration value into its entries: each top-level {...} group is one entry
 * (kept with its braces); a value without groups is one entry per line.
 */
final class IICoreConfigParser {

    private IICoreConfigParser() {
    }

    static List<String> parseConfig(String config) {
        List<String> entries = new ArrayList<>();
        if (config == null) {
            return entries;
        }
        String text = config.trim();
        if (text.startsWith("[") && text.endsWith("]")) {
            text = text.substring(1, text.length() - 1);
        }
        int depth = 0;
        int start = -1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '{') {
                if (depth++ == 0) {
                    start = i;
                }
            } else if (c == '}' && depth > 0 && --depth == 0) {
                entries.add(text.substring(start, i + 1));
            }
        }
        if (entries.isEmpty()) {
            for (String line : text.split("\n")) {
                if (!line.trim().isEmpty()) {
                    entries.add(line.trim());
                }
            }
        }
        return entries;
    }
}
