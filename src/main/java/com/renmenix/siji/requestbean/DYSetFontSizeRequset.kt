package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYSetFontSize, sent by WoDeMapper.DYSetFontSize. Own fields in the order the
 * mapper encrypts them.
 */
@XStreamAlias("DYSetFontSize")
class DYSetFontSizeRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
    var fontsize = ""
}
