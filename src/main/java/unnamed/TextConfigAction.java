/*
 * invoke stores a one-element list holding text under the contentDescription key of config.props,
 * so the node is described by exactly that string.
 */
package unnamed;

import java.util.Collections;

/**
 * Gives a fake semantics node a content description; kind is the index of this block among the
 * merged lambdas (18 sets the description).
 */
public final class TextConfigAction implements ConfigBlock {
    public final String text;

    public TextConfigAction(int kind, String text) {
        this.text = text;
    }

    @Override
    public void invoke(NodeConfig config) {
        config.props.put(NodeProperties.contentDescription, Collections.singletonList(text));
    }
}
