/*
 * Lists the element kinds that a semantics node's role property can take.
 */
package unnamed;

/**
 * The kind of user interface element a semantics node stands for.
 */
public enum NodeRole {
    Button, Checkbox, Switch, RadioButton, Tab, Image, DropdownList
}
