// Stand-in for an IM SDK message holding custom elements.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {

    private final List<TIMCustomElem> elements = new ArrayList<>();
    private boolean self;

    public TIMMessage() {
    }

    public int addElement(TIMCustomElem e) {
        elements.add(e);
        return 0;
    }

    public TIMCustomElem getElement(int i) {
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }

    public int getElementCount() {
        return elements.size();
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }
}
