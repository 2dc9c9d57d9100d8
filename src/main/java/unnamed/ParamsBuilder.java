package unnamed;

/**
 * Value with an integer offset and a set of string properties, created through a builder.
 */

public abstract class ParamsBuilder
   {
   // Public nested classes
   // ---------------------

   /**
    * Returns a new builder whose offset is initialized to Integer.MIN_VALUE.
    * 
    * @return Builder for a new set of parameters
    */
   
   public static ParamsBuilderBase newBuilder ( )
      {
      // Every builder starts with offset Integer.MIN_VALUE, so setOffset is needed only when a
      // real offset exists; the string properties start unset.
      return new AutoValue_ParamsBuilder.Builder().setOffset(Integer.MIN_VALUE);
      }

   /**
    * Builder that sets the properties of the parameters.
    */
   
   public abstract static class ParamsBuilderBase
      {
      public abstract ParamsBuilder build ( );

      public abstract ParamsBuilderBase setUrl ( String url );

      public abstract ParamsBuilderBase setName ( String name );

      public abstract ParamsBuilderBase setLabel ( String label );

      public abstract ParamsBuilderBase setDescription ( String description );

      public abstract ParamsBuilderBase setSummary ( String summary );

      public abstract ParamsBuilderBase setTarget ( String target );

      public abstract ParamsBuilderBase setSource ( String source );

      /**
       * Like the other setters, this returns the builder so calls can be chained.
       */
      public abstract ParamsBuilderBase setOffset ( int interfaceOffset );
      
      }
   }
