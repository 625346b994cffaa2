/*
 * Holds the K_2 action bar; K_2's constructor registers an instance as the toolbar's menu-item
 * listener.
 */
package e;

import k.m1_2;

public final class J_2 implements m1_2 {
    public final K_2 a;

    public J_2(K_2 actionBar) {
        this.a = actionBar;
    }
}
