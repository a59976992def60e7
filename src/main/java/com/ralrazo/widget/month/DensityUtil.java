package com.ralrazo.widget.month;

import common.util.helper.DisplayUtil;

public class DensityUtil extends DisplayUtil {
}
