/*
 * Lets message-list code reach the core Message behind a list item.
 */
package com.tencent.wework.msg.api;

import com.tencent.weworklocal.foundation.model.Message;

/** A message as an item of a message list. */
public interface IMsgItem {
    Message getMessage();
}
