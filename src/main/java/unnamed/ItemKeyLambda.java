/*
 * One class holding two functions picked by kind: -1 maps a pager page to its key, and 0
 * configures an image request.
 */
package unnamed;

import com.melrobex.tempus.subsonic.models.Child;

import java.util.List;

/**
 * Two small functions. Built from a song list it gives each pager page its key: the page itself
 * in radio mode, else the song id with the page (a queue may hold a song twice). Built from a
 * cover id (kind 0) it sets up a cover request: the id is the cache key, and previews load
 * nothing from the network.
 */
public final class ItemKeyLambda implements DatabaseTask {
    public final int kind;
    public final List list;
    public final boolean flag;
    public final String id;

    /**
     * The list form always takes kind -1.
     */
    public ItemKeyLambda(List list, boolean isRadio) {
        this.kind = -1;
        this.list = list;
        this.flag = isRadio;
        this.id = null;
    }

    public ItemKeyLambda(int kind, String id, boolean isPreviewing) {
        this.kind = kind;
        this.list = null;
        this.flag = isPreviewing;
        this.id = id;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case -1:
                int page = (Integer) input;
                // In radio mode, and for pages past the end of the list, the bare page number is
                // the key, as an Integer.
                if (flag || page >= list.size()) {
                    return page;
                }
                // Appending the page keeps keys unique for repeated songs; song "a" at pages 0 and
                // 3 gives "a#0" and "a#3".
                return ((Child) list.get(page)).getId() + "#" + page;
            case 0:
                ImageLoader.Request request = (ImageLoader.Request) input;
                request.memoryCacheKey = id;
                // Network loading is off while previewing, so only cached images appear.
                request.networkEnabled = !flag;
                // The return value only signals completion.
                return VoidResult.INSTANCE;
            default:
                throw new IllegalStateException("Unknown key kind " + kind);
        }
    }
}
