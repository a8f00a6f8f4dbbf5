package com.tencent.wework.contact.api;

/** A picked contact: a member (by vid) or a department (by party id). */
public interface IContactItem {
    int TYPE_USER = 1;
    int TYPE_DEPARTMENT = 3;

    int getItemType();

    long getItemId();

    String getDisplayName();
}
