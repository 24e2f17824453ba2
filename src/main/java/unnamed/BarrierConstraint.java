/*
 * Places a barrier in the constraint dependency graph. apply links the barrier's start node to one
 * side of each referenced widget, update resolves that node to the nearest or farthest of those
 * sides plus a margin, and applyToWidget copies the resolved value to the widget's x or y. Mode
 * picks side and axis: 0 horizontal starts, 1 horizontal ends, 2 vertical starts, 3 vertical ends.
 * Only the start node is used; clear resets it and drops the group, and wrapping is never
 * supported.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BarrierConstraint extends WidgetRun {
    // Links the barrier's start node and the given node in both directions.
    public final void linkTo(DependencyNode dependencyNode) {
        DependencyNode start = this.start;
        start.dependents.add(dependencyNode);
        dependencyNode.dependencies.add(start);
    }

    public BarrierConstraint(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }

    @Override 
    public void clear() {
        group = null;
        start.clear();
    }

    @Override
    public boolean isWrapSupported() {
        return false;
    }

    @Override 
    public void apply() {
        if (widget instanceof Barrier) {
            start.resolved = true;
            ArrayList<DependencyNode> dependencyNodeArr = start.dependencies;
            int i = ((Barrier) widget).mode;
            boolean zAllowsGoneWidget = ((Barrier) widget).allowsGoneWidgets;
            int i2 = 0;
            int i3 = 0;
            if (i == 0) {
                start.type = 4;
                int i4 = ((Barrier) widget).count;
                while (i3 < i4) {
                    ConstraintWidget constraintWidget = ((Barrier) widget).widgets[i3];
                    // Widgets whose visibility is 8 are left out unless allowsGoneWidgets is set,
                    // so they neither feed nor wait on the barrier.
                    if (zAllowsGoneWidget || constraintWidget.visibility != 8) {
                        DependencyNode dependencyNode = constraintWidget.horizontalRun.start;
                        // Each chosen node lists the barrier as a dependent and is recorded in its
                        // dependencies, which update later scans for values.
                        dependencyNode.dependents.add(start);
                        dependencyNodeArr.add(dependencyNode);
                    }
                    i3++;
                }
                // The barrier widget's own horizontal start and end become dependents of the
                // barrier node, so they update once it resolves.
                linkTo(widget.horizontalRun.start);
                linkTo(widget.horizontalRun.end);
                return;
            }
            if (i == 1) {
                start.type = 5;
                int i5 = ((Barrier) widget).count;
                while (i2 < i5) {
                    ConstraintWidget constraintWidget2 = ((Barrier) widget).widgets[i2];
                    if (zAllowsGoneWidget || constraintWidget2.visibility != 8) {
                        DependencyNode dependencyNode2 = constraintWidget2.horizontalRun.end;
                        dependencyNode2.dependents.add(start);
                        dependencyNodeArr.add(dependencyNode2);
                    }
                    i2++;
                }
                linkTo(widget.horizontalRun.start);
                linkTo(widget.horizontalRun.end);
                return;
            }
            if (i == 2) {
                start.type = 6;
                int i6 = ((Barrier) widget).count;
                while (i2 < i6) {
                    ConstraintWidget constraintWidget3 = ((Barrier) widget).widgets[i2];
                    if (zAllowsGoneWidget || constraintWidget3.visibility != 8) {
                        DependencyNode dependencyNode3 = constraintWidget3.verticalRun.start;
                        dependencyNode3.dependents.add(start);
                        dependencyNodeArr.add(dependencyNode3);
                    }
                    i2++;
                }
                linkTo(widget.verticalRun.start);
                linkTo(widget.verticalRun.end);
                return;
            }
            if (i == 3) {
                start.type = 7;
                int i7 = ((Barrier) widget).count;
                while (i2 < i7) {
                    ConstraintWidget constraintWidget4 = ((Barrier) widget).widgets[i2];
                    if (zAllowsGoneWidget || constraintWidget4.visibility != 8) {
                        DependencyNode dependencyNode4 = constraintWidget4.verticalRun.end;
                        dependencyNode4.dependents.add(start);
                        dependencyNodeArr.add(dependencyNode4);
                    }
                    i2++;
                }
                linkTo(widget.verticalRun.start);
                linkTo(widget.verticalRun.end);
            }
        }
    }

    @Override 
    public void applyToWidget() {
        if (widget instanceof Barrier) {
            int i = ((Barrier) widget).mode;
            // Modes 0 and 1 are horizontal, so the value is an x; modes 2 and 3 give a y.
            if (i == 0 || i == 1) {
                widget.x = start.value;
            } else {
                widget.y = start.value;
            }
        }
    }

    @Override 
    public void update(Dependency dependency) {
        ConstraintWidget constraintWidget = widget;
        int i = ((Barrier) constraintWidget).mode;
        // i2 tracks the minimum with -1 meaning no value yet, i3 the maximum starting from 0.
        int i2 = -1;
        int i3 = 0;
        Iterator<DependencyNode> it = start.dependencies.iterator();
        while (it.hasNext()) {
            int i4 = it.next().value;
            if (i2 == -1 || i4 < i2) {
                i2 = i4;
            }
            if (i3 < i4) {
                i3 = i4;
            }
        }
        // Start modes take the smallest dependency plus margin, end modes the largest: values 10,
        // 40 and 25 with margin 5 give 15 in mode 0 and 45 in mode 1.
        if (i == 0 || i == 2) {
            start.resolve(((Barrier) constraintWidget).margin + i2);
        } else {
            start.resolve(((Barrier) constraintWidget).margin + i3);
        }
    }
}
