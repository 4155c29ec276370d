// Stand-in for the platform's API type: results with one result code each.
package com.torneno.suiteapi.common;

public class ResultList {
    private final Object[] results;
    private final Integer[] resultCodes;

    public ResultList(Object[] results, Integer[] resultCodes) {
        this.results = results;
        this.resultCodes = resultCodes;
    }

    public Object[] getResults() {
        return results;
    }

    public Integer[] getResultCodes() {
        return resultCodes;
    }
}
