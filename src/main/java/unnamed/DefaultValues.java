/*
 * Shared defaults: the executor and the execution policy, each taken from its type's DEFAULT
 * constant.
 */
package unnamed;

public abstract class DefaultValues {
   public static final TaskExecutor DEFAULT_EXECUTOR;
   public static final ExecutionPolicy DEFAULT_POLICY = ExecutionPolicy.DEFAULT;

   static {
      DEFAULT_EXECUTOR = TaskExecutor.DEFAULT;
   }
}
