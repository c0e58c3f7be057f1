/*
 * TaskBinding names modules.lock.main.bindings.TaskBinder; both spellings refer to one type.
 */
package sense.lock.databinding

typealias TaskBinding = modules.lock.main.bindings.TaskBinder
