/*
 * A single-item converter whose default list method maps each item in order through the
 * single-item convert and rejects a null list.
 */
package com.torneno.convert;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public interface CollectedItemConverter<S, T> {
    public T convert(S item);

    default public List<T> convert(List<S> items) {
        Objects.requireNonNull(items, "Item list must not be null");
        return items.stream().map(this::convert).collect(Collectors.toList());
    }
}
