package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op SaveCargoInfoMark, sent by UserMapper.SaveCargoInfoMark. Own fields in the order
 * the mapper encrypts them.
 */
@XStreamAlias("SaveCargoInfoMark")
class SaveCargoInfoMarkRequset : RequsetBean() {
    var memberNo = ""
    var mob = ""
    var infoNo = ""
}
