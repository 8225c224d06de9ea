package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetProductList, sent by WoDeMapper.GetProductList. Own fields in the order the
 * mapper encrypts them. Spelled Memberno, Mob and ProductID, as WoDeMapper.GetProductList encrypts
 * them.
 */
@XStreamAlias("GetProductList")
class GetProductListRequset : RequsetBean() {
    var Memberno = ""
    var Mob = ""
    var ProductID = ""
}
