package com.jallelin.common.ccc.net;

import java.util.ArrayList;

/**
 * A reply whose data is a list.
 */
public class BaseListBean<T> extends BaseBean<ArrayList<T>> {
}
