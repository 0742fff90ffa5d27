/*
 * Links a flat list of nodes into trees and sets each node's icon. sortNodes checks every pair
 * through the subclass's parent and child tests, recording the link on both ends. Icons are set
 * only after all pairs are linked, because leaf status depends on the finished child lists.
 */
package com.galtero.school.common.view.tree;

import com.galtero.school.R;

import java.util.ArrayList;
import java.util.List;

public class NodeHelper {
    @SuppressWarnings("rawtypes")
    public static List<Node> sortNodes(List<Node> nodes) {
        List<Node> result = new ArrayList<Node>();
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            Node node = nodes.get(i);
            // Each pair is tested once, so the work grows with the square of the list size; a
            // second call on the same nodes appends the same children again.
            for (int j = i+1; j < size; j++) {
                Node n = nodes.get(j);
                if (node.parent(n)) {
                    node.get_childrenList().add(n);        //将 n 作为 node 的子节点添加
                    n.set_parent(node);
                } else if (node.child(n)) {
                    n.get_childrenList().add(node);
                    node.set_parent(n);
                }
            }
        }
        for (int i = 0; i < size; i++) {
            setNodeIcon(nodes.get(i));
        }

        // The input list is returned in its original order with links filled in, not reordered.
        return nodes;
    }

    private static void setNodeIcon(Node n) {
        if (n.isLeaf()) {
            // -1 marks a leaf that shows no chevron.
            n.set_icon(-1);
        } else {
            if (n.isExpand()) {
                n.set_icon(R.drawable.ic_chevron_up);
            } else {
                n.set_icon(R.drawable.ic_chevron_below);
            }
        }
    }
}
