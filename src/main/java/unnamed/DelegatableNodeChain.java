/*
 * Wraps a layout node and its config as a node of a derived tree, deciding which layout
 * descendants count as its children and which ancestor counts as its parent. Children come from
 * collectChildNodes, which stops descending at the first attached, active layout node holding kind
 * bit 8. findParent walks upward and prefers the nearest merging ancestor when merging is enabled.
 * For a merging chain, copyConfig folds in the configs of non-merging descendants, while
 * collectNodesFiltered returns only the merging descendants. Synthetic children from createChild
 * carry role and content description; they report no children and take their coordinates from
 * their parent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DelegatableNodeChain {
   public final ModifierAdapter root;

   /**
    * Merge mode for this chain; collectChildNodes and findParent pass it on to the chains they
    * build, while synthetic children get false.
    */
   public final boolean mergingEnabled;

   public final LayoutTreeNode layoutNode;

   public final NodeConfig config;

   /**
    * Set only for synthetic children from createChild; while set, findParent returns it directly
    * and collectNodesInto yields an empty list.
    */
   public DelegatableNodeChain parent;

   /**
    * Copied from layoutNode.semanticsId; createChild adds an offset to it to number synthetic
    * layout nodes.
    */
   public final int layoutDepth;

   public DelegatableNodeChain(ModifierAdapter root, boolean mergingEnabled, LayoutTreeNode layoutNode, NodeConfig config) {
      this.root = root;
      this.mergingEnabled = mergingEnabled;
      this.layoutNode = layoutNode;
      this.config = config;
      this.layoutDepth = layoutNode.semanticsId;
   }

   /**
    * Bit 1 of flags lets cleared configs through when merging is disabled, and bit 2 turns
    * synthetic nodes off. For example, flags 0 gives includeCleared false and includeFakeNodes
    * true, while flags 3 gives includeCleared equal to !mergingEnabled and no synthetic nodes.
    */
   public static List listNodesDefault(int flags, DelegatableNodeChain chain) {
      return chain.collectNodesFiltered((flags & 1) != 0 ? !chain.mergingEnabled : false, (flags & 2) == 0);
   }

   /**
    * Maps the given coordinates into the space of the closest ancestor chain that has a
    * coordinator, returning EMPTY when no parent exists. The parent's modifier chain is searched
    * for the first node that provides semantics. If none is found, the search moves to the
    * parent's parent with the same coordinates.
    */
   public final RectF2 resolveBounds(NodeCoordinates coordinates) {
      DelegatableNodeChain parent = this.findParent();
      if (parent == null) {
         return RectF2.EMPTY;
      }
      ModifierAdapter head = (ModifierAdapter)parent.layoutNode.nodes.head;
      int semanticsKind = head.aggregateKindSet & 8;
      NodeCoordinates parentCoordinates = null;
      ModifierAdapter node;
      // Leaving the labelled block by break keeps the node that was found, while falling through
      // to its end sets node to null.
      search: {
         if (semanticsKind != 0) {
            for (; head != null; head = head.child) {
               if ((head.kindSet & 8) != 0) {
                  node = head;
                  NodeVector stack = null;
                  while (node != null) {
                     if (node instanceof ModifierNode) {
                        if (((ModifierNode)node).providesSemantics()) {
                           break search;
                        }
                     } else if ((node.kindSet & 8) != 0 && node instanceof DelegatingAdapter) {
                        // Delegates with kind bit 8 are walked depth first. A single match is
                        // followed in place, while two or more are all pushed on stack, including
                        // the first, which moves from node to the stack when the second appears.
                        ModifierAdapter delegate = ((DelegatingAdapter)node).delegate;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.child) {
                           if ((delegate.kindSet & 8) != 0) {
                              if (++count == 1) {
                                 node = delegate;
                              } else {
                                 if (stack == null) {
                                    stack = new NodeVector(new ModifierAdapter[16]);
                                 }
                                 if (node != null) {
                                    stack.add(node);
                                    node = null;
                                 }
                                 stack.add(delegate);
                              }
                           }
                        }
                        if (count == 1) {
                           continue;
                        }
                     }
                     // Nothing matched at this node, so the next pending delegate is taken from
                     // stack.
                     node = Bits.pop(stack);
                  }
               }
               // The scan stops once head's aggregateKindSet no longer has bit 8.
               if ((head.aggregateKindSet & 8) == 0) {
                  break;
               }
            }
         }
         node = null;
      }
      ModifierNode semanticsNode = (ModifierNode)node;
      if (semanticsNode != null) {
         parentCoordinates = Bits.requireCoordinator(semanticsNode, 8);
      }
      if (parentCoordinates == null) {
         return parent.resolveBounds(coordinates);
      }
      return parentCoordinates.localBoundingBoxOf(coordinates, true);
   }

   /**
    * Builds a synthetic child with a fresh config that starts neither merging nor clearing and is
    * then filled by block. Its layout node id is layoutDepth plus 1000000000 when a role is given,
    * and plus 2000000000 otherwise, so layoutDepth 7 with a role gives 1000000007. The child never
    * merges and points back here through parent.
    */
   public final DelegatableNodeChain createChild(NodeRole role, ConfigBlock block) {
      NodeConfig childConfig = new NodeConfig();
      childConfig.mergeDescendants = false;
      childConfig.clearing = false;
      block.invoke(childConfig);
      DelegatableNodeChain child = new DelegatableNodeChain(
         new ConfigNode(block), false, new LayoutTreeNode(this.layoutDepth + (role != null ? 1000000000 : 2000000000), true), childConfig
      );
      child.parent = this;
      return child;
   }

   /**
    * Appends a chain for each attached, active child that holds kind bit 8, and recurses through
    * the other such children, so their own descendants are considered in their place. Detached or
    * deactivated children are dropped together with their whole subtree.
    */
   public final void collectChildNodes(LayoutTreeNode node, ArrayList list) {
      NodeVector children = node.getChildrenVector();
      Object[] content = children.content;
      int size = children.size;

      for(int i = 0; i < size; ++i) {
         LayoutTreeNode child = (LayoutTreeNode)content[i];
         if (child.isAttached() && !child.deactivated) {
            if (child.nodes.has(8)) {
               list.add(NodeChainFactory.create(child, this.mergingEnabled));
            } else {
               this.collectChildNodes(child, list);
            }
         }
      }

   }

   /**
    * Synthetic children use their parent's coordinator. Other chains take it from the nearest node
    * that provides semantics, falling back to the layout node's inner coordinator.
    */
   public final NodeCoordinates getCoordinator() {
      if (this.hasParent()) {
         DelegatableNodeChain parent = this.findParent();
         if (parent != null) {
            return parent.getCoordinator();
         }
         return null;
      }
      ModifierNode node = this.findNearestNode();
      if (node != null) {
         return Bits.requireCoordinator(node, 8);
      }
      return (InnerCoordinates)this.layoutNode.nodes.innerCoordinator;
   }

   /**
    * Gathers merging descendants into mergingNodes. Only the entries this call appends, between
    * start and end, are examined here. A merging child ends its branch, a clearing child is not
    * descended into, and any other child recurses, appending its own children after end.
    */
   public final void collectDescendants(ArrayList list, ArrayList mergingNodes) {
      int start = list.size();
      this.collectNodesInto(list, false);
      int end = list.size();

      for(int i = start; i < end; ++i) {
         DelegatableNodeChain child = (DelegatableNodeChain)list.get(i);
         if (child.isMergingSemantics()) {
            mergingNodes.add(child);
         } else if (!child.config.clearing) {
            child.collectDescendants(list, mergingNodes);
         }
      }

   }

   /**
    * Finds the first semantics node in this layout node's modifier chain. When the config
    * merges descendants, a node that merges its own descendants is preferred.
    */
   public final ModifierNode findNearestNode() {
      boolean merging = this.config.mergeDescendants;
      Object found = null;
      LayoutTreeNode layoutNode = this.layoutNode;
      Object current;
      // Without merging, the first node that provides semantics is returned at once, and null when
      // the chain has none.
      if (!merging) {
         ModifierAdapter head = (ModifierAdapter)layoutNode.nodes.head;
         if ((head.aggregateKindSet & 8) != 0) {
            for (; head != null; head = head.child) {
               if ((head.kindSet & 8) != 0) {
                  ModifierAdapter node = head;
                  current = node;
                  NodeVector stack = null;
                  while (current != null) {
                     if (current instanceof ModifierNode) {
                        if (((ModifierNode)current).providesSemantics()) {
                           return (ModifierNode)current;
                        }
                     } else if ((node.kindSet & 8) != 0 && current instanceof DelegatingAdapter) {
                        ModifierAdapter delegate = ((DelegatingAdapter)current).delegate;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.child) {
                           if ((delegate.kindSet & 8) != 0) {
                              if (++count == 1) {
                                 node = delegate;
                                 current = node;
                              } else {
                                 if (stack == null) {
                                    stack = new NodeVector(new ModifierAdapter[16]);
                                 }
                                 if (current != null) {
                                    stack.add(current);
                                    node = null;
                                    current = null;
                                 }
                                 stack.add(delegate);
                              }
                           }
                        }
                        if (count == 1) {
                           continue;
                        }
                     }
                     node = Bits.pop(stack);
                     current = node;
                  }
               }
               if ((head.aggregateKindSet & 8) == 0) {
                  break;
               }
            }
         }
         return (ModifierNode)found;
      }
      // In merging mode, a node that also merges its descendants wins; the first plain semantics
      // node is kept in current as a fallback.
      ModifierAdapter head = (ModifierAdapter)layoutNode.nodes.head;
      // No node in the chain has kind bit 8, so the chain is not searched and null is returned.
      if ((head.aggregateKindSet & 8) == 0) {
         return (ModifierNode)found;
      }
      current = null;
      for (; head != null; head = head.child) {
         if ((head.kindSet & 8) != 0) {
            ModifierAdapter node = head;
            NodeVector stack = null;
            while (node != null) {
               int checkDelegates;
               if (node instanceof ModifierNode) {
                  ModifierNode semanticsNode = (ModifierNode)node;
                  if (semanticsNode.providesSemantics()) {
                     if (semanticsNode.mergesDescendants()) {
                        return semanticsNode;
                     }
                     if (current == null) {
                        current = semanticsNode;
                     }
                  }
                  checkDelegates = 0;
               } else {
                  checkDelegates = 1;
               }
               if (checkDelegates != 0 && (node.kindSet & 8) != 0 && node instanceof DelegatingAdapter) {
                  ModifierAdapter delegate = ((DelegatingAdapter)node).delegate;
                  int count = 0;
                  for (; delegate != null; delegate = delegate.child) {
                     if ((delegate.kindSet & 8) != 0) {
                        if (++count == 1) {
                           node = delegate;
                        } else {
                           if (stack == null) {
                              stack = new NodeVector(new ModifierAdapter[16]);
                           }
                           if (node != null) {
                              stack.add(node);
                              node = null;
                           }
                           stack.add(delegate);
                        }
                     }
                  }
                  if (count == 1) {
                     continue;
                  }
               }
               node = Bits.pop(stack);
            }
         }
         if ((head.aggregateKindSet & 8) == 0) {
            break;
         }
      }
      found = current;
      return (ModifierNode)found;
   }

   /**
    * Uses the coordinator's bounding box relative to the root found by CoordinatesUtils.findRoot.
    * A missing coordinator or a detached tail node gives EMPTY.
    */
   public final RectF2 getLookaheadBounds() {
      NodeCoordinates coordinates = this.getCoordinator();
      if (coordinates != null) {
         if (!coordinates.getTailNode().attached) {
            coordinates = null;
         }

         if (coordinates != null) {
            return CoordinatesUtils.findRoot(coordinates).localBoundingBoxOf(coordinates, true);
         }
      }

      return RectF2.EMPTY;
   }

   /**
    * Makes the same checks as getLookaheadBounds, but takes the box from
    * CoordinatesUtils.boundsInRoot.
    */
   public final RectF2 getBoundsInRoot() {
      NodeCoordinates coordinates = this.getCoordinator();
      if (coordinates != null) {
         if (!coordinates.getTailNode().attached) {
            coordinates = null;
         }

         if (coordinates != null) {
            return CoordinatesUtils.boundsInRoot(coordinates, true);
         }
      }

      return RectF2.EMPTY;
   }

   /**
    * A clearing config yields an empty list unless includeCleared is set. A merging chain returns
    * only the merging descendants from collectDescendants and ignores includeFakeNodes. Any other
    * chain returns its direct children, with synthetic ones added when includeFakeNodes is set.
    */
   public final List collectNodesFiltered(boolean includeCleared, boolean includeFakeNodes) {
      if (!includeCleared && this.config.clearing) {
         return EmptyImmutableList.INSTANCE;
      } else {
         ArrayList list = new ArrayList<>();
         if (this.isMergingSemantics()) {
            ArrayList mergingNodes = new ArrayList<>();
            this.collectDescendants(list, mergingNodes);
            return mergingNodes;
         }
         return this.collectNodesInto(list, includeFakeNodes);
      }
   }

   /**
    * A merging chain returns a copy of its config with the configs of its non-merging descendants
    * merged in. Any other chain returns its own config object, so changes to the result reach this
    * chain.
    */
   public final NodeConfig copyConfig() {
      if (this.isMergingSemantics()) {
         NodeConfig merged = this.config.copy();
         this.collectMergedNodes(new ArrayList<>(), merged);
         return merged;
      } else {
         return this.config;
      }
   }

   /**
    * A set parent wins. With merging enabled, the nearest ancestor whose collapsed config merges
    * descendants is chosen. If there is none, or merging is off, the nearest ancestor holding kind
    * bit 8 is chosen, and null is returned when no ancestor qualifies.
    */
   public final DelegatableNodeChain findParent() {
      DelegatableNodeChain parent = this.parent;
      if (parent != null) {
         return parent;
      }
      LayoutTreeNode layoutNode = this.layoutNode;
      boolean mergingEnabled = this.mergingEnabled;
      LayoutTreeNode ancestor;
      // Breaking out keeps the matching ancestor; reaching the end of the block resets it to null
      // so that the fallback search runs.
      search: {
         if (mergingEnabled) {
            for (ancestor = layoutNode.getParentNode(); ancestor != null; ancestor = ancestor.getParentNode()) {
               NodeConfig ancestorConfig = ancestor.collapsedConfig();
               if (ancestorConfig != null && ancestorConfig.mergeDescendants) {
                  break search;
               }
            }
         }
         ancestor = null;
      }
      if (ancestor == null) {
         ancestor = layoutNode.getParentNode();
         while (true) {
            if (ancestor == null) {
               ancestor = null;
               break;
            }
            if (ancestor.nodes.has(8)) {
               break;
            }
            ancestor = ancestor.getParentNode();
         }
      }
      if (ancestor == null) {
         return null;
      }
      return NodeChainFactory.create(ancestor, mergingEnabled);
   }

   /**
    * Without a semantics node, the inner coordinator's root bounds are used. Otherwise touchBounds
    * receives the node's node field and whether the config holds an onClick value.
    */
   public final RectF2 collectBounds() {
      ModifierNode nearest = this.findNearestNode();
      if (nearest == null) {
         return ((InnerCoordinates)this.layoutNode.nodes.innerCoordinator).computeRootBounds();
      }
      ModifierAdapter node = ((ModifierAdapter)nearest).node;
      PropertyKey key = NodeActions.onClick;
      Object value = this.config.props.get(key);
      return BoundsUtils.touchBounds(node, (value == null ? null : value) != null, true);
   }

   public final NodeConfig getSemanticsConfig() {
      return this.config;
   }

   public final boolean hasParent() {
      return this.parent != null;
   }

   public final boolean isMergingSemantics() {
      return this.mergingEnabled && this.config.mergeDescendants;
   }

   /**
    * Merges into merged the config of each non-merging descendant, depth first. Merging children
    * are skipped together with their subtrees, and a clearing chain contributes nothing from below
    * itself.
    */
   public final void collectMergedNodes(ArrayList list, NodeConfig merged) {
      if (!this.config.clearing) {
         int start = list.size();
         this.collectNodesInto(list, false);
         int end = list.size();

         for(int i = start; i < end; ++i) {
            DelegatableNodeChain child = (DelegatableNodeChain)list.get(i);
            if (!child.isMergingSemantics()) {
               merged.mergeChild(child.config);
               child.collectMergedNodes(list, merged);
            }
         }

      }
   }

   /**
    * Synthetic children have no children of their own. Otherwise the real children are appended to
    * list, and that same list is returned.
    */
   public final List collectNodesInto(ArrayList list, boolean includeFakeNodes) {
      if (this.hasParent()) {
         return EmptyImmutableList.INSTANCE;
      }
      this.collectChildNodes(this.layoutNode, list);
      if (includeFakeNodes) {
         NodeConfig config = this.config;
         PropertyMap props = config.props;
         Object roleValue = props.get(NodeProperties.role);
         NodeRole role = (NodeRole)(roleValue == null ? null : roleValue);
         // A role child is appended only when the config merges descendants and at least one real
         // child exists.
         if (role != null && config.mergeDescendants && !list.isEmpty()) {
            list.add(this.createChild(role, new ConfigAction(14, role)));
         }

         PropertyKey descriptionKey = NodeProperties.contentDescription;
         // The first content description, if there is one, becomes a synthetic text child inserted
         // at index 0, ahead of the real children.
         if (props.containsKey(descriptionKey) && !list.isEmpty() && config.mergeDescendants) {
            Object descriptionValue = props.get(descriptionKey);
            List descriptions = (List)(descriptionValue == null ? null : descriptionValue);
            String description;
            if (descriptions != null) {
               description = (String)CollectionUtils.firstOrNull(descriptions);
            } else {
               description = null;
            }

            if (description != null) {
               list.add(0, this.createChild(null, new TextConfigAction(18, description)));
            }
         }
      }

      return list;
   }
}
