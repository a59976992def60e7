package app.util;

import common.util.helper.DisplayUtil;

public class DensityUtils extends DisplayUtil {
}
