// Stand-in for the maker's unserved common utils.
package com.jz.common.utils.collection;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public class OrderTool {

    public static <T> List<T> keepOrder(List<String> ids, List<T> list, Function<T, String> getId) {
        return ids.stream().flatMap(id -> list.stream().filter(it -> id.equals(getId.apply(it))).limit(1)).collect(Collectors.toList());
    }
}
