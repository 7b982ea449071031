/*
 * Wraps one Constants.DrawerOption as an event payload; it is set at construction, readable, and
 * replaceable later, and nothing stops it being null.
 */
package com.r7.recordpan2015.event.bus;

import com.r7.recordpan2015.common.Constants;

public class DrawerNavigationEvent {

    Constants.DrawerOption drawerOption;

    public DrawerNavigationEvent(Constants.DrawerOption drawerOption) {
        this.drawerOption = drawerOption;
    }

    public Constants.DrawerOption getDrawerOption() {
        return drawerOption;
    }

    public void setDrawerOption(Constants.DrawerOption drawerOption) {
        this.drawerOption = drawerOption;
    }
}
