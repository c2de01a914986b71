/*
 * DELETE on "manutencao" tagged MAINTENANCE_DELETE, carrying one ParamId;
 * RequestGETMaintenanceList uses the same subPath with GET and a ParamMaintenanceList instead.
 */
package br.com.talvatro.mobile.network.request

import br.com.talvatro.mobile.network.Request
import br.com.talvatro.mobile.network.constant.RequestMethod
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamId

class RequestDELETEMaintenance(params: ParamId) :
    Request(
        subPath = "manutencao",
        param = params,
        method = RequestMethod.DELETE,
        requestType = RequestType.MAINTENANCE_DELETE
    )
