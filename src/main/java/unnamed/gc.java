package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads AutoEq parametric EQ text ("Preamp: -6 dB" and "Filter 1: ON PK Fc 100 Hz Gain 3 dB Q
 * 0.7" lines); E tells a semantics node's layout node that its semantics changed.
 */
public final class gc {
    public static final Pattern PREAMP = Pattern.compile("^\\s*Preamp:\\s*(-?[0-9.]+)\\s*dB", Pattern.CASE_INSENSITIVE);
    public static final Pattern FILTER = Pattern.compile(
            "^\\s*Filter\\s*\\d*:\\s*ON\\s+(\\w+)\\s+Fc\\s+([0-9.]+)\\s*Hz\\s+Gain\\s+(-?[0-9.]+)\\s*dB\\s+Q\\s+([0-9.]+)",
            Pattern.CASE_INSENSITIVE);

    private gc() {}

    /**
     * The profile in the text, or null when it has no usable filter, an unknown filter type, or
     * separate settings per ear.
     */
    public static sa3 J(String content) {
        if (G(content)) {
            return null;
        }
        double preamp = 0;
        List<ra3> filters = new ArrayList<>();
        for (String line : content.split("\\r?\\n")) {
            Matcher preampMatch = PREAMP.matcher(line);
            if (preampMatch.find()) {
                preamp = Double.parseDouble(preampMatch.group(1));
                continue;
            }
            Matcher filterMatch = FILTER.matcher(line);
            if (filterMatch.find()) {
                ra3.Type type = ra3.Type.of(filterMatch.group(1));
                if (type == null) {
                    return null;
                }
                filters.add(new ra3(type, Double.parseDouble(filterMatch.group(2)),
                        Double.parseDouble(filterMatch.group(3)), Double.parseDouble(filterMatch.group(4))));
            }
        }
        return filters.isEmpty() ? null : new sa3(preamp, filters);
    }

    /** Tells the layout node holding a semantics node that its semantics changed, so it is read again. */
    public static void E(Object node) {
        NodeUtils.requireLayoutNode(node).invalidate();
    }

    /** Whether the text sets the ears separately, with "Channel:" lines. */
    public static boolean G(String content) {
        return content.toLowerCase(Locale.ROOT).contains("channel:");
    }
}
