/*
 * Base for tree nodes shown in an expandable list: subclasses supply id, parent id, label and the
 * parent and child tests, and NodeHelper uses those tests to fill the parent link and child list
 * kept here. Depth is worked out from the parent chain on first use. Expansion state drives the
 * chevron icon, and the checked flag holds selection.
 */
package com.galtero.school.common.view.tree;

import com.galtero.school.R;

import java.util.ArrayList;
import java.util.List;

public abstract class Node <T>{
    public abstract T get_id() ;
    public abstract T get_parentId() ;
    /**
     * True when this node is a child of node; NodeHelper then adds this node to node's child list.
     */
    public abstract boolean child(Node node) ;

    /**
     * True when this node is the parent of node; NodeHelper then adds node to this node's child
     * list.
     */
    public abstract boolean parent(Node node) ;
    /**
     * 节点的label，即显示文本
     */
    public abstract String get_label() ;

    /**
     * 节点类型，表示第几层。根节点为1，按需计算。
     */
    private int _level = -1;

    @SuppressWarnings("rawtypes")
    private List<Node> _childrenList=new ArrayList<Node>();

    @SuppressWarnings("rawtypes")
    private Node _parent;

    /**
     * Drawable id for the chevron, or -1 as NodeHelper sets for leaves.
     */
    private int _icon;

    public int get_level() {
        if (_level == -1) {
            // Example: a node whose parent is a root gets 1 + 1 = 2. The cached value is kept if
            // the parent changes later, unless set_level(-1) resets it.
            _level = 1 + (_parent == null ? 0 : _parent.get_level());
        }
        return _level;
    }

    public void set_level(int _level) {
        this._level = _level;
    }

    @SuppressWarnings("rawtypes")
    public List<Node> get_childrenList() {
        return _childrenList;
    }
    @SuppressWarnings("rawtypes")
    public void set_childrenList(List<Node> _childrenList) {
        this._childrenList = _childrenList;
    }

    @SuppressWarnings("rawtypes")
    public Node get_parent() {
        return _parent;
    }
    @SuppressWarnings("rawtypes")
    public void set_parent(Node _parent) {
        this._parent = _parent;
    }

    public int get_icon() {
        return _icon;
    }
    public void set_icon(int _icon) {
        this._icon = _icon;
    }

    /**
     * 是否被展开
     */
    private boolean isExpand=true;
    /**
     * 当前节点是否被选中,默认状态未被选中
     * */
    private boolean isChecked=false;
    public boolean isExpand() {
        return isExpand;
    }
    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean checked) {
        isChecked = checked;
    }

    public void setIsExpand(boolean expand) {
        // Expanding shows the up chevron and collapsing the down one, even on a leaf whose icon
        // was -1.
        this.isExpand = expand;
        if(isExpand){
            _icon= R.drawable.ic_chevron_up;
        }else{
            _icon= R.drawable.ic_chevron_below;
        }
    }

    /**
     * 是否为根节点
     * @return boolean
     * */
    public boolean isRoot() {
        return (_parent == null);
    }

    /* 是否是叶子节点 */
    public boolean isLeaf() {
        // A node counts as a leaf only while its child list is empty, so this depends on
        // NodeHelper having linked the children.
        if(_childrenList.size() > 0) {
            return false;
        } else {
            return true;
        }
    }
}
